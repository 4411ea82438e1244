/*
 * On a successful fix, stores the city name and the location in the activity's dependency and then
 * closes the activity. On failure it only shows a "location failed" toast, so the user stays on
 * the screen and can try again.
 */
package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.util.Location
import toast.ToastUtil

class NoCityLocationCallback(
  private val activity: NoCityActivity
) : Function1<Location, Unit> {
  override fun invoke(location: Location) {
    if (location.isSucceed) {
      activity.dependency.cityName.value = location.city
      activity.dependency.location.value = location
      activity.finish()
    } else {
      ToastUtil.show(activity, "定位失败")
    }
  }
}
