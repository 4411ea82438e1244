/*
 * Handles an activity result by kind: kind 0 treats the target as a LineFragment and, on
 * RESULT_OK, stores the returned Location as its start or end location. Any other kind casts the
 * target to the VIP observer type.
 */
package com.mellavel.buserwu.ui.activity

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.ui.fragment.LineFragment
import com.mellavel.buserwu.util.Location
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/**
 * Kind 0 expects a LineFragment target. Any other kind expects a
 * VipResultLauncherLifecycleObserver.
 */
class ActivityResultHandler(private val target: Any?, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
  override fun onActivityResult(result: ActivityResult) {
    when (kind) {
      0 -> {
        val fragment = target as LineFragment
        if (result.resultCode == Activity.RESULT_OK) {
          // The location is read before the type is checked, so a result with no data or no
          // location extra makes this non-null cast throw.
          val selectedLocation = result.data?.getSerializableExtra(IntentConstants.location) as Location
          // A missing type reads as 0, and a type matching neither constant leaves both locations
          // unchanged.
          when (result.data?.getIntExtra(IntentConstants.type, 0) ?: 0) {
            IntentConstants.typeStart -> fragment.viewModel.startLocation.value = selectedLocation
            IntentConstants.typeEnd -> fragment.viewModel.endLocation.value = selectedLocation
          }
        }
      }
      else -> {
        val observer = target as AhzyVipFragment.VipResultLauncherLifecycleObserver
        result.resultCode
      }
    }
  }
}
