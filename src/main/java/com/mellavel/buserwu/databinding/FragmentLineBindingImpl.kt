/*
 * Keeps the line screen's two location text views in step with the view model's start and end
 * LiveData, and sends their clicks to the fragment. Setters and LiveData callbacks set dirty bits
 * under the instance lock and ask for a rebind. executeBindings then clears the flags, registers
 * both LiveData again and rewrites the text and click handlers from the current values.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.ui.fragment.LineFragment
import com.mellavel.buserwu.viewmodel.LineViewModel

/** Binds fragment_line, all views on every pass; dirty bits: 0x1 startLocation, 0x2 endLocation, 0x4 onClickListener, 0x8 viewModel, 0x10 all. */
class FragmentLineBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    FragmentLineBinding(bindingComponent, root, 2) {
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    /**
     * Starts with every bit set, so hasPendingBindings reports true before init runs;
     * invalidateAll then replaces this with 0x10.
     */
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
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as LineFragment?)
            BR.viewModel -> setViewModel(variable as LineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: LineFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: LineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        if (fieldId != BR._all) return false
        // Turns the observed slot into its bit: slot 0 (startLocation) gives 1 shl 0 = 0x1, and
        // slot 1 (endLocation) gives 0x2. A change reported under any field id other than BR._all
        // is ignored and returns false.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // Registering on each pass moves the observer when the view model or its LiveData is
        // replaced; a null view model removes the registration for that slot.
        updateLiveDataRegistration(0, viewModel?.startLocation)
        updateLiveDataRegistration(1, viewModel?.endLocation)
        TextViewBindingAdapter.setText(mboundView1, viewModel?.startLocation?.value?.name)
        TextViewBindingAdapter.setText(mboundView2, viewModel?.endLocation?.value?.name)
        // Each view gets a new lambda that calls openSearch with 1 for the start view and 2 for
        // the end view; when no fragment is set, null is passed instead.
        ClickAdapter.setSingleClick(mboundView1, onClickListener?.let { { it.openSearch(1) } })
        ClickAdapter.setSingleClick(mboundView2, onClickListener?.let { { it.openSearch(2) } })
    }

    companion object {
        private val sViewsWithIds: SparseIntArray? = null
    }
}
