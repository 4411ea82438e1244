/*
 * Subway trip record that LitePal can persist through LitePalSupport and that Parcelize makes
 * Parcelable. Only dateText can be reassigned.
 */
package com.mellavel.buserwu.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class TripEntity(
    val startSubwayStation: String,
    val endSubwayStation: String,
    val remark: String? = "",
    var dateText: String,
    val timestamp: Long
) : LitePalSupport(), Parcelable
