/*
 * Binds activity_main, whose layout wires no values to views. Setting the listener or view model
 * only stores it, marks a bit, notifies observers and requests a rebind, and executeBindings just
 * clears the flags. The class exists to find the pager and tab bar by id and to carry the two
 * variables for their getters.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.activity.MainActivity
import com.mellavel.buserwu.viewmodel.MainViewModel

/** Binds activity_main, all views on every pass; dirty bits: 0x1 onClickListener, 0x2 viewModel, 0x4 all. */
class ActivityMainBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ActivityMainBinding(bindingComponent, root, 0, bindings[1] as ViewPager2, bindings[2] as CommonTabLayout) {

    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills three slots: the root, then R.id.vp_main and R.id.ctl_tab from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * There are no tagged child views, so only the root's tag is cleared before the first pass is
     * scheduled.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as MainActivity?)
            BR.viewModel -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: MainActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: MainViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Nothing is written to views, so a pass only ends the pending state that hasPendingBindings
     * reports.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.vp_main, 1)
            put(R.id.ctl_tab, 2)
        }
    }
}
