/*
 * Keeps a TextView on fragment_compass showing the CompassViewModel's orientationText LiveData,
 * and exposes the compass ImageView. executeBindings registers orientationText in local slot 0 and
 * copies its current value into the TextView. Each later change arrives in onFieldChange, sets bit
 * 0x1 and triggers another pass. The setters set bits 0x2 and 0x4 and request a rebind, and
 * mDirtyFlags is only touched under a lock on this.
 */
package com.mellavel.buserwu.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.ui.fragment.CompassFragment
import com.mellavel.buserwu.viewmodel.CompassViewModel

/** Binds fragment_compass, all views on every pass; dirty bits: 0x1 orientationText, 0x2 onClickListener, 0x4 viewModel, 0x8 all. */
class FragmentCompassBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) :
    FragmentCompassBinding(bindingComponent, root, 1, bindings[2] as ImageView) {
    /**
     * The tagged TextView in slot 1 that receives the orientation text.
     */
    private val mboundView1: TextView = bindings[1] as TextView

    private var mDirtyFlags: Long = -1L

    /**
     * 3 slots: the root at 0, the TextView at 1 and the compass ImageView at 2 via sViewsWithIds.
     * The base class is told of 1 local field, the orientationText slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        // 0x8 marks everything, so the first pass registers the LiveData and fills the text.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickListener -> setOnClickListener(variable as CompassFragment?)
            // A value that is not a CompassViewModel throws ClassCastException at this cast.
            BR.viewModel -> setViewModel(variable as CompassViewModel?)
            else -> return false
        }
        return true
    }

    override fun setOnClickListener(OnClickListener: CompassFragment?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    /**
     * Replacing the view model leads to a pass that moves the slot 0 registration to the new
     * LiveData.
     */
    override fun setViewModel(ViewModel: CompassViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * The base class calls this for the LiveData in slot 0. Returning true makes it schedule a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Only BR._all changes are handled; any other field id returns false.
        if (fieldId != BR._all) return false
        // Slot 0 becomes bit 1L shl 0 = 0x1, the orientationText bit.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reset first, so a LiveData change that lands during the pass sets 0x1 again.
        synchronized(this) { mDirtyFlags = 0 }
        val viewModel = mViewModel
        // Registers before reading, so changes after this pass still arrive. A null view model
        // drops the registration.
        updateLiveDataRegistration(0, viewModel?.orientationText)
        // Passes null to setText when there is no view model or no value yet.
        TextViewBindingAdapter.setText(mboundView1, viewModel?.orientationText?.value)
    }

    companion object {
        /**
         * Slot 2 matches the bindings[2] cast passed to the base constructor.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.compass, 2)
        }
    }
}
