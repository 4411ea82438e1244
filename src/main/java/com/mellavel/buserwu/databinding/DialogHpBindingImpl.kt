/*
 * Wires the two TextViews of dialog_hp to an HpDialog. Once setOnClickListener stores the dialog
 * and requests a rebind, executeBindings gives the first view a handler that calls hpClick and
 * then dismiss. The second view's handler only dismisses. mDirtyFlags is guarded by a lock on
 * this, and nothing is observed, so passes come only from the setter or invalidateAll.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.ui.dialog.HpDialog

/** Binds dialog_hp, all views on every pass; dirty bits: 0x1 onClickListener, 0x2 all. */
class DialogHpBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    DialogHpBinding(bindingComponent, root, 0) {
    /**
     * Slots 1 and 2 are the tagged views, found by tag because sViewsWithIds is null.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    private var mDirtyFlags: Long = -1L

    /**
     * 3 slots: the root at 0 and the two tagged TextViews at 1 and 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // 0x2 is the all bit, and setOnClickListener adds 0x1. Setting the dialog right after
        // construction therefore leaves the word at 0x3 until the pass.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    /**
     * Only BR.onClickListener is accepted. A value that is not an HpDialog throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as HpDialog?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: HpDialog?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * With 0 local fields nothing is registered, so there is never a change to handle.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Reset before the listener is read, so a listener set mid-pass re-marks the binding.
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        // hpClick runs before dismiss is called on the same dialog. A null listener leaves the
        // handler null.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { { it.hpClick(); it.dismiss() } })
        // it::dismiss is bound to this dialog instance.
        ClickAdapter.setSingleClick(mboundView2, onClickListener?.let { it::dismiss })
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
