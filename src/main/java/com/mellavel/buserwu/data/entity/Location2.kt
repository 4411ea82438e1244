package com.mellavel.buserwu.data.entity

import java.io.Serializable

data class Location2(
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String,
) : Serializable {
    companion object {
        /**
         * This returns a new instance on each call, with type 0, zero coordinates and blank text.
         */
        fun getEmptyLocation() = Location2(0, 0.0, 0.0, "", "")
    }
}
