/*
 * Serializable value record of a city: spell, a numeric adcode and cityname.
 */
package com.mellavel.buserwu.data.entity

import java.io.Serializable

data class CityEntity(
    val spell: String,
    val adcode: Int, //cityCode
    val cityname: String //city
) :Serializable
