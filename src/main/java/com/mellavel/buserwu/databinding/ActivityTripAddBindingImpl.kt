/*
 * Binds the trip-add screen's views to a TripAddActivity click listener and a TripAddViewModel
 * through a bitmask of dirty flags. Setters and LiveData callbacks set bits under a lock and
 * request a rebind; executeBindings then takes and clears the mask and updates only the views
 * whose bits are set. The start and end LiveData are watched in local slots 0 and 1, so their
 * changes come back through onFieldChange. Five small Function0 classes hold the activity and run
 * the back, save, start, end and swap actions. These instances are cached and reused on every
 * rebind.
 */
package com.mellavel.buserwu.databinding

import adapter.ClickAdapter
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.BR
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.data.entity.TripEntity
import com.mellavel.buserwu.ui.activity.StationInputActivity
import com.mellavel.buserwu.ui.activity.TripAddActivity
import com.mellavel.buserwu.viewmodel.TripAddViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.text.SimpleDateFormat
import java.util.Date
import logging.AppLogger
import toast.ToastUtil

/**
 * The bits are 0x1 for start LiveData, 0x2 for end LiveData, 0x4 for the click listener, 0x8 for
 * the view model and 0x10 for a full refresh, so 0x14 means listener or full, and 0x19 means
 * start, view model or full.
 */
class ActivityTripAddBindingImpl : ActivityTripAddBinding {
    // cached click listeners
    private var mOnClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mOnClickListenerClickEndKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickReversalKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mOnClickListenerClickStartKotlinJvmFunctionsFunction0: Function0Impl4? = null
    private var mOnClickListenerOnClickSaveKotlinJvmFunctionsFunction0: Function0Impl1? = null

    // views
    @NonNull
    private val mboundView0: LinearLayout

    @NonNull
    private val mboundView1: ImageView

    @NonNull
    private val mboundView2: ImageView

    @NonNull
    private val mboundView3: QMUIRoundLinearLayout

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: ImageView

    @NonNull
    private val mboundView6: QMUIRoundLinearLayout

    @NonNull
    private val mboundView7: TextView

    /**
     * The constructor's invalidateAll call replaces this initial value with 0x10, so the first
     * pass refreshes everything.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated tree into an array of 10 views: the tagged views go in slots
     * 0 to 7, and the two views in sViewsWithIds go in slots 8 and 9.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            10,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(bindingComponent, root, 2, bindings[9] as EditText, bindings[8] as RelativeLayout) {
        this.mboundView0 = bindings[0] as LinearLayout
        // Clearing the tags that mapBindings relied on keeps them from being seen by later
        // lookups.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as QMUIRoundLinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as QMUIRoundLinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This returns true while any bit, including the 0x10 refresh bit, is still waiting
            // for executeBindings.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the flags, because 0x10 alone already matches every
            // mask tested in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * This class takes BR.viewModel and BR.onClickListener. Any other id returns false, which tells
     * the caller the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as TripAddViewModel?)
            }
            BR.onClickListener -> {
                setOnClickListener(variable as TripAddActivity?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setViewModel(ViewModel: TripAddViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Setting bit 0x8 makes executeBindings read both start and end again from the new
            // view model and re-register their LiveData.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel)
        // requestRebind only schedules the pass, so several setter calls in a row give a single
        // executeBindings run.
        super.requestRebind()
    }

    override fun setOnClickListener(OnClickListener: TripAddActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x4 only affects the 0x14 mask, so a new listener rewires the click handlers but
            // leaves the texts alone.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Any other
        // slot returns false, which reports that nothing was marked dirty.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStart(`object` as MutableLiveData<String?>, fieldId)
            }
            1 -> {
                return onChangeViewModelEnd(`object` as MutableLiveData<String?>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelStart(ViewModelStart: MutableLiveData<String?>, fieldId: Int): Boolean {
        when (fieldId) {
            // Only a whole-object change (BR._all) marks start dirty. Any other field id returns
            // false.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelEnd(ViewModelEnd: MutableLiveData<String?>, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The mask is copied and cleared in a single lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        var clickEnd: Function0Impl? = null
        var clickSave: Function0Impl1? = null
        var clickReversal: Function0Impl2? = null
        var clickBack: Function0Impl3? = null
        var clickStart: Function0Impl4? = null
        var viewModelStartGet: String? = null

        var viewModelEndGet: String? = null
        // With a null listener every click variable stays null, and the 0x14 block below passes
        // null to each view's click adapter.
        if ((dirtyFlags and 0x14L) != 0L && onClickListener != null) {
            // read onClickListener::clickEnd
            clickEnd = (mOnClickListenerClickEndKotlinJvmFunctionsFunction0
                ?: Function0Impl().also { mOnClickListenerClickEndKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            // read onClickListener::onClickSave
            clickSave = (mOnClickListenerOnClickSaveKotlinJvmFunctionsFunction0
                ?: Function0Impl1().also { mOnClickListenerOnClickSaveKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            // read onClickListener::clickReversal
            clickReversal = (mOnClickListenerClickReversalKotlinJvmFunctionsFunction0
                ?: Function0Impl2().also { mOnClickListenerClickReversalKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            // read onClickListener::clickBack
            clickBack = (mOnClickListenerClickBackKotlinJvmFunctionsFunction0
                ?: Function0Impl3().also { mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
            // read onClickListener::clickStart
            clickStart = (mOnClickListenerClickStartKotlinJvmFunctionsFunction0
                ?: Function0Impl4().also { mOnClickListenerClickStartKotlinJvmFunctionsFunction0 = it })
                .setValue(onClickListener)
        }
        // This outer test (start, end, view model or full) only groups the two inner tests, which
        // are narrower.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.start
                val viewModelStart = viewModel?.start
                // Registering slot 0 makes later value changes of this LiveData come back as
                // onFieldChange(0, ...). With a null view model, null is registered in that slot.
                updateLiveDataRegistration(0, viewModelStart)
                // read viewModel.start.getValue()
                viewModelStartGet = viewModelStart?.value
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.end
                val viewModelEnd = viewModel?.end
                // Same as above for slot 1, which onFieldChange routes to the end handler.
                updateLiveDataRegistration(1, viewModelEnd)
                // read viewModel.end.getValue()
                viewModelEndGet = viewModelEnd?.value
            }
        }
        // Each view gets its handler: view 1 back, view 2 save, view 3 start, view 5 swap and view
        // 6 end.
        if ((dirtyFlags and 0x14L) != 0L) {
            ClickAdapter.setSingleClick(this.mboundView1, clickBack)
            ClickAdapter.setSingleClick(this.mboundView2, clickSave)
            ClickAdapter.setSingleClick(this.mboundView3, clickStart)
            ClickAdapter.setSingleClick(this.mboundView5, clickReversal)
            ClickAdapter.setSingleClick(this.mboundView6, clickEnd)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // viewModelStartGet is still null here only when the view model or its value is null,
            // and that null is what gets set as the text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelStartGet)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelEndGet)
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: TripAddActivity? = null
        fun setValue(value: TripAddActivity?): Function0Impl? {
            this.value = value
            // Returning null for a null activity means the binding hands null to the click adapter
            // instead of a handler that would fail on value!!.
            return if (this.value == null) null else this
        }

        /**
         * Opens station input for the end point through the activity's result launcher, tagged
         * typeEnd. It only does this when hasLocation is exactly true; false or null shows a toast
         * instead.
         */
        override fun invoke() {
            val activity = value!!
            if (activity.getViewModel().hasLocation.value == true) {
                val activityResultLauncher = activity.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                intent.putExtra(IntentConstants.type, IntentConstants.typeEnd)
                activityResultLauncher.launch(intent)
            } else {
                ToastUtil.show(activity, "未获取到定位，无法搜索")
            }
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: TripAddActivity? = null
        fun setValue(value: TripAddActivity?): Function0Impl1? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun invoke() {
            val activity = value!!
            // This reads the activity's tripViewModel rather than getViewModel(). If either end is
            // null or empty, it shows a toast and saves nothing.
            if (activity.tripViewModel.value.start.value.isNullOrEmpty()
                || activity.tripViewModel.value.end.value.isNullOrEmpty()
            ) {
                ToastUtil.show(activity, "请输入起始点")
            } else {
                val remarks =
                    activity.getBinding().editRemark.text.toString()
                // The same millisecond value is stored as createTime and formatted with pattern
                // yyyy/MM/dd into the date string. The logged timestamp is a separate reading that
                // may differ by a few milliseconds.
                val createTime = System.currentTimeMillis()
                AppLogger.log("当前时间戳：${System.currentTimeMillis()}")
                val date = Date(createTime)
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
                val updateDate: String = simpleDateFormat.format(date)
                val trip = TripEntity(
                    activity.tripViewModel.value.start.value!!,
                    activity.tripViewModel.value.end.value!!,
                    remarks,
                    updateDate,
                    createTime
                )
                // The activity is closed only after save() returns, and only on this branch.
                trip.save()
                ToastUtil.show(activity, "保存成功")
                activity.finish()
            }
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: TripAddActivity? = null
        fun setValue(value: TripAddActivity?): Function0Impl2? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun invoke() {
            val tripAddViewModel = value!!.getViewModel()
            // This swaps the start and end values. If start was null, end becomes "" rather than
            // null, so after one swap a null start becomes whatever end was and end becomes empty.
            val temp = tripAddViewModel.start.value
            tripAddViewModel.start.value = tripAddViewModel.end.value
            tripAddViewModel.end.value = temp ?: ""
        }
    }

    class Function0Impl3 : Function0<Unit> {
        private var value: TripAddActivity? = null
        fun setValue(value: TripAddActivity?): Function0Impl3? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * The back action only calls finish on the stored activity.
         */
        override fun invoke() {
            value!!.finish()
        }
    }

    class Function0Impl4 : Function0<Unit> {
        private var value: TripAddActivity? = null
        fun setValue(value: TripAddActivity?): Function0Impl4? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * Same as the end handler but tagged typeStart, so the launched input fills the start
         * point.
         */
        override fun invoke() {
            val activity = value!!
            if (activity.getViewModel().hasLocation.value == true) {
                val activityResultLauncher = activity.inputStationLauncher
                val intent = Intent(activity, StationInputActivity::class.java)
                intent.putExtra(IntentConstants.type, IntentConstants.typeStart)
                activityResultLauncher.launch(intent)
            } else {
                ToastUtil.show(activity, "未获取到定位，无法搜索")
            }
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // These two views have ids but no binding tag, so mapBindings puts them in fixed slots
            // 8 (end_layout) and 9 (edit_remark), which the private constructor casts and passes
            // to super.
            put(R.id.end_layout, 8)
            put(R.id.edit_remark, 9)
        }
    }
}
