/*
 * Chooses by kind what to do with a LiveData value. Any kind other than 0 or 1 treats the payload
 * as a list fragment and submits a mutable copy of the value, which must be a List, to its
 * adapter.
 */
package com.mellavel.buserwu.ui.activity

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class FragmentListObserver(private val payload: Any?, private val kind: Int) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    when (kind) {
      // kinds 0 and 1 forward the value to a wrapped callback
      0, 1 -> {
        // The cast checks only that the payload is a one-argument function, because generic
        // parameter types are erased at runtime.
        val callback = payload as (Any?) -> Unit
        callback(value)
      }
      else -> (payload as BaseListFragment).adapter.submitList((value as List<*>).toMutableList())
    }
  }
}
