package com.mellavel.buserwu.ui.activity

/**
 * Accepts a progress number and has no visible effect, because the Float conversion result is
 * discarded.
 */
object NoOpFloatCallback : Function1<Number, Unit> {
  override fun invoke(progress: Number) {
    progress.toFloat()
  }
}
