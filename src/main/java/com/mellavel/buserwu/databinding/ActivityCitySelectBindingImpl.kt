/*
 * Keeps activity_city_select's views in step with a CitySelectActivity and a CitySelectViewModel.
 * Setting either variable marks a bit and requests a rebind. executeBindings then reads both,
 * observes the model's hint and cityName LiveData in local slots 0 and 1, copies their values into
 * two TextViews and sets three click handlers. A LiveData change reaches onFieldChange, which
 * marks its slot so the next pass rewrites the text.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.activity.CitySelectActivity
import com.mellavel.buserwu.ui.activity.CitySelectRetryAction
import com.mellavel.buserwu.viewmodel.CitySelectViewModel

/** Binds activity_city_select, all views on every pass; dirty bits: 0x1 hint, 0x2 cityName, 0x4 onClickListener, 0x8 viewModel, 0x10 all. */
class ActivityCitySelectBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ActivityCitySelectBinding(bindingComponent, root, 2, bindings[5] as RecyclerView, bindings[6] as RecyclerView) {
    /**
     * Indexes 1 to 4 come from the layout's binding tags; 5 and 6 are the RecyclerViews listed in
     * sViewsWithIds.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView

    /**
     * Starts with every bit set; init then narrows it to the all bit.
     */
    private var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    /**
     * invalidateAll schedules the first pass, which writes every view.
     */
    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * Returns false for any id this layout lacks, such as BR.item, so the caller knows it was not
     * applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as CitySelectActivity?)
            BR.viewModel -> setViewModel(variable as CitySelectViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: CitySelectActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: CitySelectViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Slot 0 is hint and slot 1 cityName, so a cityName change sets 1 shl 1 = 0x2; other field ids
     * return false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Flags are cleared first, under the lock, so a change arriving mid-pass marks them dirty
        // again instead of being lost.
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // Registering each pass moves the observers to a new model's LiveData, and a null model
        // drops them.
        updateLiveDataRegistration(0, viewModel?.hint)
        updateLiveDataRegistration(1, viewModel?.cityName)
        TextViewBindingAdapter.setText(mboundView2, viewModel?.hint?.value)
        TextViewBindingAdapter.setText(mboundView3, viewModel?.cityName?.value)
        // A null listener passes null and clears the click handler; otherwise each view gets a
        // fresh 500 ms guard on every pass.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { it::finish })
        ClickAdapter.setSingleClick(mboundView3, onClickListener?.let { { it.selectLocatedCity() } })
        ClickAdapter.setSingleClick(mboundView4, onClickListener?.let { CitySelectRetryAction(it) })
    }

    companion object {
        /**
         * mapBindings places R.id.rv_hot_city at index 5 and R.id.rv_city at 6.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rv_hot_city, 5)
            put(R.id.rv_city, 6)
        }
    }
}
