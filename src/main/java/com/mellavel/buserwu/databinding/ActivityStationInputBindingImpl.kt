/*
 * Binds the station-input screen to a StationInputActivity and a StationInputViewModel. It keeps
 * one TextView in step with the view model's cityName LiveData. executeBindings registers that
 * LiveData in local slot 0. When the LiveData changes, onFieldChange sets bit 0x1 (1 shl 0) and
 * another pass follows. The setters use bits 0x2 and 0x4, and all flag reads and writes lock this.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.activity.StationInputActivity
import com.mellavel.buserwu.viewmodel.StationInputViewModel

/** Binds activity_station_input, all views on every pass; dirty bits: 0x1 cityName, 0x2 onClickListener, 0x4 viewModel, 0x8 all. */
class ActivityStationInputBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ActivityStationInputBinding(bindingComponent, root, 1, bindings[3] as EditText, bindings[4] as RecyclerView) {
    /**
     * Slot 1 receives the finish click handler, and slot 2 below receives the city name text.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    /**
     * Set to -1 here, then replaced by 0x8 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * 5 slots: the root at 0, the tagged TextViews at 1 and 2, and the EditText and RecyclerView
     * at 3 and 4 via sViewsWithIds. The base class is told of 1 local field, the cityName slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        // Marks every bit so the first pass registers cityName and fills both text views.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as StationInputActivity?)
            BR.viewModel -> setViewModel(variable as StationInputViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * The field is set first, then bit 0x2, so a pass started by the bit sees the new activity.
     */
    override fun setOnClickListener(OnClickListener: StationInputActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: StationInputViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The base class calls this for the LiveData registered in slot 0. Returning true asks it to
     * schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Only whole-object changes reported as BR._all count. Any other field id is treated as
        // unhandled.
        if (fieldId != BR._all) return false
        // Turns the slot number into its dirty bit: slot 0 gives 1L shl 0 = 0x1, the cityName bit.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Clearing before reading means a cityName change arriving mid-pass sets 0x1 again and is
        // not dropped.
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // The first TextView finishes the activity. It gets no handler when no listener is set.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { it::finish })
        // Registering comes before the value is read, so later changes reach onFieldChange. A new
        // view model swaps the observed LiveData; a null one drops the registration.
        updateLiveDataRegistration(0, viewModel?.cityName)
        // With no view model, or no value posted yet, setText receives null.
        TextViewBindingAdapter.setText(mboundView2, viewModel?.cityName?.value)
    }

    companion object {
        /**
         * Slots 3 and 4 here match the bindings[3] and bindings[4] casts in the primary
         * constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.et_station, 3)
            put(R.id.rv_station, 4)
        }
    }
}
