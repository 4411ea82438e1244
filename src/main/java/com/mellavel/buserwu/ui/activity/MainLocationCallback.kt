package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.util.Location

/**
 * Publishes a successful location fix into the activity's shared location LiveData, while a failed
 * fix leaves the previous value in place.
 */
class MainLocationCallback(private val activity: MainActivity) : Function1<Location, Unit> {
  override fun invoke(location: Location) {
    if (location.isSucceed) {
      activity.dependency.location.value = location
    }
  }
}
