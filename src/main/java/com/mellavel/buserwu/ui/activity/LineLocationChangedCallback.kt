/*
 * Asks the line view model for a route between its start and end locations, doing nothing while
 * either is still null.
 */
package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.ui.fragment.LineFragment

class LineLocationChangedCallback(private val fragment: LineFragment) : Function1<Number, Unit> {
  override fun invoke(progress: Number) {
    val lineVm = fragment.viewModel
    // Each value is read once into a local, so the null checks and the requestRoute call see the
    // same objects.
    val start = lineVm.startLocation.value
    if (start != null) {
      val end = lineVm.endLocation.value
      if (end != null) {
        lineVm.requestRoute(start, end)
      }
    }
  }
}
