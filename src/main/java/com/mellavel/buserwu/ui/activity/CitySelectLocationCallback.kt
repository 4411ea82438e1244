/*
 * Applies a location result to the city picker's view model. A success stores the city name and
 * shows it in the hint. A failure only shows a failure hint, so cityName and the locating flag
 * keep their values.
 */
package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.util.Location

class CitySelectLocationCallback(
  private val activity: CitySelectActivity
) : Function1<Location, Unit> {
  override fun invoke(location: Location) {
    if (location.isSucceed) {
      CitySelectActivity.viewModelOf(activity).cityName.value = location.city
      CitySelectActivity.viewModelOf(activity).hint.value = "当前定位：${location.city}"
    } else {
      CitySelectActivity.viewModelOf(activity).hint.value = "定位失败..."
    }
  }
}
