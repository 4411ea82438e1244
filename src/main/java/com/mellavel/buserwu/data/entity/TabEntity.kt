package com.mellavel.buserwu.data.entity

import u4.a_2

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : a_2 {
    /**
     * Each getter returns the value given at construction and never changes it.
     */
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon

}
