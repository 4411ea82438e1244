package com.mellavel.buserwu.ui.activity

/**
 * A shared action that does nothing, passed where a callback is required but no reaction is
 * wanted.
 */
object EmptyAction : Function0<Unit> {
  override fun invoke() {
  }
}
