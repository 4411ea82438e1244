/*
 * Maps dialog_map_search's root and six TextViews by id and hands them to the base class in slot
 * order. With no variables or observed fields, mDirtyFlags only records the all bit set at
 * construction, and executeBindings just clears it.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mellavel.buserwu.R

/** Binds dialog_map_search, all views on every pass; dirty bits: 0x1 all. */
class DialogMapSearchBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    DialogMapSearchBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView, bindings[6] as TextView) {

    /**
     * Set to -1 here, then replaced by 0x1 from init's invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * 7 slots: the root at 0 and the six id-mapped TextViews at 1 to 6. An array shorter than 7
     * would make the bindings[6] cast throw.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // The single 0x1 bit stands for the whole layout.
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    /**
     * No variables exist here, so false tells the caller the id is unknown.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Clears the bits only; all click wiring is done by callers through the public fields.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * Slot numbers must line up with the bindings[1] to bindings[6] casts: menu1 to menu5 take
         * 1 to 5, and cancel takes 6.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.menu1, 1)
            put(R.id.menu2, 2)
            put(R.id.menu3, 3)
            put(R.id.menu4, 4)
            put(R.id.menu5, 5)
            put(R.id.cancel, 6)
        }
    }
}
