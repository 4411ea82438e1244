package com.mellavel.buserwu.ui.activity

import com.mellavel.buserwu.ui.fragment.LineFragment
import com.mellavel.buserwu.viewmodel.LineViewModel

class LineLocationChangedCallback(private val activity: LineFragment) : Function1<Number, Unit> {
  override fun invoke(progress: Number) {
    progress.toFloat()
    // A route is requested only when both start and end are set. If either is null, nothing
    // happens.
    val lineVm = activity.viewModel as LineViewModel
    val start = lineVm.startLocation.value
    if (start != null) {
      val end = lineVm.endLocation.value
      if (end != null) {
        lineVm.requestRoute(start, end)
      }
    }
  }
}
