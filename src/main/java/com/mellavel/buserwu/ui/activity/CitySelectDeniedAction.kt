/*
 * Shows a hint asking the user to enable location permission so the city can be chosen
 * automatically, and clears the locating flag.
 */
package com.mellavel.buserwu.ui.activity

class CitySelectDeniedAction(private val activity: CitySelectActivity) : Function0<Unit> {
  override fun invoke() {
    CitySelectActivity.viewModelOf(activity).hint.value = "开启定位权限即可自动选择城市"
    CitySelectActivity.viewModelOf(activity).locating.value = false
  }
}
