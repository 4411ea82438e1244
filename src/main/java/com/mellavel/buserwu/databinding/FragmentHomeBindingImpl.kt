/*
 * Drives the home fragment's header. One TextView shows the AppViewModel's cityName LiveData and
 * calls openCitySelect when clicked. Two more TextViews call showPage(0) and showPage(1) on the
 * HomeFragment. executeBindings registers cityName in local slot 0, so a change reaches
 * onFieldChange, sets bit 0x1 and schedules another pass. The setters set bits 0x2 and 0x4, and
 * every access to mDirtyFlags locks this.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.fragment.HomeFragment
import com.mellavel.buserwu.viewmodel.AppViewModel

/** Binds fragment_home, all views on every pass; dirty bits: 0x1 cityName, 0x2 appViewModel, 0x4 onClickListener, 0x8 all. */
class FragmentHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    FragmentHomeBinding(bindingComponent, root, 1, bindings[4] as FrameLayout) {
    /**
     * Slots 1 to 3 are tagged TextViews. Slot 1 gets text and a click handler; slots 2 and 3 get
     * only click handlers.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView

    /**
     * Set to -1 here, then replaced by 0x8 from init's invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * 5 slots: the root at 0, the TextViews at 1 to 3, and the FrameLayout at 4 via R.id.fl_home.
     * The base class is told of 1 local field, the cityName slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // 0x8 covers all inputs, so the first pass registers cityName and sets every handler.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    /**
     * Returns false for other ids. A value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.appViewModel -> setAppViewModel(variable as AppViewModel?)
            BR.onClickListener -> setOnClickListener(variable as HomeFragment?)
            else -> return false
        }
        return true
    }

    /**
     * Storing a new view model leads to a pass that moves the slot 0 registration to its cityName.
     */
    override fun setAppViewModel(AppViewModel: AppViewModel?) {
        this.mAppViewModel = AppViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.appViewModel)
        super.requestRebind()
    }

    override fun setOnClickListener(OnClickListener: HomeFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Called by the base class for the LiveData in slot 0. Returning true makes it schedule a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Only BR._all changes are handled; other field ids return false.
        if (fieldId != BR._all) return false
        // Slot 0 maps to 1L shl 0 = 0x1, the cityName bit.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reset before the variables are read, so a change during the pass sets its bit again.
        synchronized(this) { mDirtyFlags = 0 }
        val appViewModel = mAppViewModel
        val onClickListener = mOnClickListener
        // Registers cityName before reading it. A null AppViewModel drops the slot 0 registration.
        updateLiveDataRegistration(0, appViewModel?.cityName)
        // With no view model or no value yet, setText receives null.
        TextViewBindingAdapter.setText(mboundView1, appViewModel?.cityName?.value)
        // The same view shows the city name and calls openCitySelect when clicked.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { { it.openCitySelect() } })
        // The page indices 0 and 1 are fixed per view. A null fragment leaves all three handlers
        // null.
        ClickAdapter.setSingleClick(mboundView2, onClickListener?.let { { it.showPage(0) } })
        ClickAdapter.setSingleClick(mboundView3, onClickListener?.let { { it.showPage(1) } })
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // Slot 4 matches the bindings[4] cast passed to the base constructor.
            put(R.id.fl_home, 4)
        }
    }
}
