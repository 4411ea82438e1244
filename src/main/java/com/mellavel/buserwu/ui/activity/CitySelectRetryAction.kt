package com.mellavel.buserwu.ui.activity

/**
 * Wraps the activity's retryLocate as a no-argument action for callers expecting a Function0.
 */
class CitySelectRetryAction(private val activity: CitySelectActivity) : Function0<Unit> {
  override fun invoke() {
    activity.retryLocate()
  }
}
