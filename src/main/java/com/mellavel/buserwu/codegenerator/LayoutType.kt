package com.mellavel.buserwu.codegenerator

import android.content.Context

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

/**
 * The layout named after a screen class: its type, then the class name without the type's suffix
 * in snake case, e.g. fragment + CompassFragment -> fragment_compass.
 */
fun LayoutType.layoutId(context: Context, owner: Class<*>): Int {
    val stem = owner.simpleName.removeSuffix(name.replaceFirstChar { it.uppercase() })
    val snake = stem.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    return context.resources.getIdentifier("${name}_$snake", "layout", context.packageName)
}
