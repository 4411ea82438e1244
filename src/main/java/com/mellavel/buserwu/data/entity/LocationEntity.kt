/*
 * Serializable point holding a type tag, coordinates, a name and a district.
 */
package com.mellavel.buserwu.data.entity

import java.io.Serializable

data class LocationEntity(
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String,
) : Serializable {
    companion object {
        /**
         * Placeholder with type 0, which is neither IntentConstants.typeStart (1) nor typeEnd (2).
         */
        fun getEmptyLocation() = LocationEntity(0, 0.0, 0.0, "", "")
    }
}
