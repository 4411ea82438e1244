package com.mellavel.buserwu.ui.activity

/**
 * A singleton supplier that returns false on every call, for callers expecting a Boolean-returning
 * callback.
 */
object FalseSupplier : Function0<Boolean> {
  override fun invoke(): Boolean = false
}
