/*
 * Fills the two text views of a surroundings row from one LocationEntity: the first shows its
 * name, the second its district. Construction maps three views, clears their tags and marks all
 * dirty, and setItem stores the entity and sets bit 0x1. executeBindings clears the flags and
 * rewrites both views on each pass, whichever bit is set.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.data.entity.LocationEntity

/** Binds item_surroundings, all views on every pass; dirty bits: 0x1 item, 0x2 all. */
class ItemSurroundingsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ItemSurroundingsBinding(bindingComponent, root, 0) {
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
            BR.item -> setItem(variable as LocationEntity?)
            else -> return false
        }
        return true
    }

    override fun setItem(Item: LocationEntity?) {
        this.mItem = Item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are cleared before mItem is read, so a setItem arriving after the read sets a bit
     * again and is bound on the next pass.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val item = mItem
        // A null item passes null to both views, which clears them instead of leaving the previous
        // entity's text.
        TextViewBindingAdapter.setText(mboundView1, item?.name)
        TextViewBindingAdapter.setText(mboundView2, item?.district)
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
