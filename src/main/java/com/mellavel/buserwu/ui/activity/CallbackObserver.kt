/*
 * Forwards every LiveData value unchanged to the supplied callback, whatever the kind.
 */
package com.mellavel.buserwu.ui.activity

import androidx.lifecycle.Observer

class CallbackObserver(private val kind: Int, private val callback: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    callback(value)
  }
}
