/*
 * Shows one title string in a text view of a mine item whose layout has several root views. The
 * constructor maps them, clears the tags on every root and on the text view, tags the roots and
 * marks all dirty. setTitle stores the title and sets bit 0x1, and executeBindings clears the
 * flags and writes the title.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.mellavel.buserwu.BR

/** Binds mine_item, all views on every pass; dirty bits: 0x1 title, 0x2 all. */
class MineItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: Array<View>, bindings: Array<Any>) :
    MineItemBinding(bindingComponent, root[0], 0) {
    private val mboundView2: TextView = bindings[2] as TextView

    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings over the array of roots fills three slots, with the text view at index 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        // Clears the tag of every root view, not only root[0], which is the one view the super
        // constructor received.
        root.forEach { it.tag = null }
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
            BR.title -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val title = mTitle
        TextViewBindingAdapter.setText(mboundView2, title)
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
