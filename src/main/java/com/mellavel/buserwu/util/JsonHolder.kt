/*
 * Holds one Moshi instance with the Kotlin reflection adapter, built once when JsonHolder is first
 * used.
 */
package com.mellavel.buserwu.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object JsonHolder {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
