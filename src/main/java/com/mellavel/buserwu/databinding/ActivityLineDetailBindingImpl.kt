/*
 * Binds activity_line_detail from a LineDetailActivity and a BusPath. Each setter records its
 * value, marks its bit, notifies observers and requests a rebind. executeBindings sets the back
 * click on the first TextView and, when an item is present, fills the other two through
 * setBusPathTitle and setLineTitle. Nothing is observed, so onFieldChange always declines.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.route.BusPath
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.activity.LineDetailActivity

/** Binds activity_line_detail, all views on every pass; dirty bits: 0x1 onClickListener, 0x2 item, 0x4 all. */
class ActivityLineDetailBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    ActivityLineDetailBinding(bindingComponent, root, 0, bindings[4] as RecyclerView) {
    /**
     * Indexes 1 to 3 are the tagged TextViews; index 4 is the RecyclerView mapped by id.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView

    private var mDirtyFlags: Long = -1L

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
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LineDetailActivity?)
            BR.item -> setItem(variable as BusPath?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: LineDetailActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setItem(Item: BusPath?) {
        this.mItem = Item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        val item = mItem
        // it::finish targets the listener held at this pass; a null listener clears the handler.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { it::finish })
        // With a null item, the two titles are left as they were and keep their earlier text.
        if (item != null) {
            setBusPathTitle(mboundView2, item)
            setLineTitle(mboundView3, item)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rv_line_detail, 4)
        }
    }
}
