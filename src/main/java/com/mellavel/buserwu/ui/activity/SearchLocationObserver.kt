package com.mellavel.buserwu.ui.activity

import androidx.lifecycle.Observer

/**
 * Forwards every LiveData value unchanged to the supplied callback, whatever the kind.
 */
class SearchLocationObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    callback(value)
  }
}
