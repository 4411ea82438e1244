/*
 * Holds a single shared string constant that other code references by name.
 */
package com.mellavel.buserwu.data.constant

object CommonConstants {

    const val IS_FIRST = "isFirst"
}
