package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.util.LocationHelper
import toast.ToastUtil

/**
 * Shows a "locating" toast, then starts a location request whose result is handled by a
 * NoCityLocationCallback for the same activity.
 */
class NoCityLocateAction(private val activity: NoCityActivity) : Function0<Unit> {
  override fun invoke() {
    ToastUtil.show(activity, "正在定位...")
    LocationHelper.locate(NoCityLocationCallback(activity))
  }
}
