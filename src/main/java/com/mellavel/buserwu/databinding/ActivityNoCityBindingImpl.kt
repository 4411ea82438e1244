/*
 * Connects the activity_no_city layout to a NoCityActivity listener and a NoCityViewModel. The
 * constructor maps the views, clears their tags and marks everything dirty. Each setter stores its
 * variable, sets a bit and asks for a rebind. executeBindings then clears the bits and installs a
 * single-click handler on the one mapped TextView. Every read and write of mDirtyFlags locks this.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.ui.activity.NoCityActivity
import com.mellavel.buserwu.ui.activity.NoCityLocateAction
import com.mellavel.buserwu.viewmodel.NoCityViewModel

/** Binds activity_no_city, all views on every pass; dirty bits: 0x1 onClickListener, 0x2 viewModel, 0x4 all. */
class ActivityNoCityBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ActivityNoCityBinding(bindingComponent, root, 0) {
    /**
     * Slot 1 of the mapped array. It must be declared above init, because init clears its tag and
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val mboundView1: TextView = bindings[1] as TextView

    /**
     * Holds -1 only until init calls invalidateAll, which replaces it with 0x4. If init were moved
     * above this line, -1 would overwrite that value.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills a 2-slot array: the root at 0 and the tagged TextView at 1. sViewsWithIds
     * is null, so no view is looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        // Drops the binding tag that mapBindings used to locate this view.
        mboundView1.tag = null
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root)
        // Schedules a first pass even if no variable is ever set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Returns false for ids this layout does not declare. A null value passes the nullable cast,
     * but an object of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as NoCityActivity?)
            BR.viewModel -> setViewModel(variable as NoCityViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: NoCityActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: NoCityViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * The bits are reset before the variables are read. A setter that runs during the pass
     * therefore re-marks the binding instead of being lost.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        // Passes null when no listener is set; otherwise a new NoCityLocateAction wrapping the
        // activity is built on each pass.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { NoCityLocateAction(it) })
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
