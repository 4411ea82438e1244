package com.mellavel.buserwu.codegenerator

/**
 * Constant names are lowercase, so name() and valueOf() use these exact strings, and renaming one
 * changes them.
 */
enum class LayoutType {
    activity,
    fragment,
    dialog,
    recycleViewAdapter
}
