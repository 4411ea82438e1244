/*
 * Adapts a title and two icon ints to FlycoTabLayout's CustomTabEntity interface. Each getter
 * returns its constructor value unchanged, and the ints are read only through those getters.
 */
package com.mellavel.buserwu.data.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon

}
