/*
 * Serializable pairing of a city with its list of station names.
 */
package com.mellavel.buserwu.data.entity

import java.io.Serializable

data class StationEntity(
    val city: String,
    val stationList: List<String>
) : Serializable
