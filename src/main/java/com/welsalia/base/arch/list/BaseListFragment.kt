package com.welsalia.base.arch.list

import androidx.fragment.app.Fragment

/** A page that shows one list; observers hand new rows to its adapter. */
abstract class BaseListFragment : Fragment() {
    abstract val adapter: BaseListAdapter<*>
}
