/*
 * Lets call sites set a row-tap handler on any BaseListAdapter with trailing-lambda syntax; the
 * handler receives the row position.
 */
package com.mellavel.buserwu.util

import com.welsalia.base.arch.list.BaseListAdapter

fun BaseListAdapter<*>.onItemClick(block: (Int) -> Unit) {
    onItemClick = block
}
