package com.mellavel.buserwu.util

import java.io.Serializable

/** A place: a located position (isSucceed false when none could be had) or a picked address. */
data class Location(
    val isSucceed: Boolean,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val city: String,
    val province: String,
    val district: String,
    val addrStr: String
) : Serializable
