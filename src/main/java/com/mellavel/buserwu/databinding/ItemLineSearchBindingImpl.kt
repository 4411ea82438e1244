/*
 * Renders a BusPath into two tagged text views through setBusPathTitle and setBusPathDesc. The
 * constructor maps three views, clears their tags and starts a full pass. setItem stores the path,
 * sets bit 0x1 under the lock, notifies observers and requests a rebind. executeBindings clears
 * the flags before drawing.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.amap.api.services.route.BusPath
import com.mellavel.buserwu.BR

/** Binds item_line_search, all views on every pass; dirty bits: 0x1 item, 0x2 all. */
class ItemLineSearchBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ItemLineSearchBinding(bindingComponent, root, 0) {
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    private var mDirtyFlags: Long = -1L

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
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.item -> setItem(variable as BusPath?)
            else -> return false
        }
        return true
    }

    override fun setItem(Item: BusPath?) {
        this.mItem = Item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Nothing is observed, so only setItem or invalidateAll leads to new text.
        return false
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val item = mItem
        // The two helpers run only for a non-null path; with a null item both views keep whatever
        // text they last showed.
        if (item != null) {
            setBusPathTitle(mboundView1, item)
            setBusPathDesc(mboundView2, item)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
