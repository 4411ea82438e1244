/*
 * Turns a tab tap into a page switch on the main view pager, without the scroll animation; tapping
 * the tab that is already selected does nothing.
 */
package com.mellavel.buserwu.ui.activity

import com.flyco.tablayout.listener.OnTabSelectListener
import com.mellavel.buserwu.databinding.ActivityMainBinding

/** Shows the page of the tapped tab. */
class MainTabSelectListener(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        (activity.binding as ActivityMainBinding).vpMain.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {
    }
}
