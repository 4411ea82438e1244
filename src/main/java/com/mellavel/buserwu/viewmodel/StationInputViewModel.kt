/*
 * Loads one city's station names from the bundled station.json asset and publishes them on
 * stationNames. The caller must set city before calling loadStations, or the call does nothing.
 * Each load reads and parses the whole asset again.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.data.entity.StationEntity
import com.mellavel.buserwu.util.JsonHolder
import com.welsalia.common.module.base.AhzyViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.nio.charset.Charset

class StationInputViewModel(app: Application) : AhzyViewModel(app) {
    val stationNames = MutableLiveData<List<String>>()
    private val stationList: MutableList<String> = mutableListOf()
    val cityName: MutableLiveData<String> = MutableLiveData()
    lateinit var city: String


    fun loadStations() {
        if (!::city.isInitialized) return
        stationList.clear()
        // Station data is keyed by the full city name ending in "市"
        val cityName = if (!city.endsWith("市")) {
            "${city}市"
        } else {
            city
        }

        val stream = app.assets.open("station.json")
        val buffer = ByteArray(stream.available())
        stream.read(buffer)
        stream.close()
        val jsonString = String(buffer, Charset.forName("UTF-8"))
        // Gives Moshi the element type, which a plain List class token would not carry.
        val listType =
            Types.newParameterizedType(
                MutableList::class.java,
                StationEntity::class.java
            )
        val jsonAdapter: JsonAdapter<List<StationEntity>?> =
            JsonHolder.moshi.adapter<List<StationEntity>?>(
                listType
            )
        // A null parse becomes an empty list, and the first entry whose city equals the suffixed
        // name wins. For example, 杭州 is looked up as 杭州市.
        val matchedCity = jsonAdapter.fromJson(jsonString).orEmpty()
            .find { it.city == cityName }
        // With no match, nothing is published, so observers keep the previous names even though
        // stationList is already cleared.
        if (matchedCity != null) {

            stationList.addAll(matchedCity.stationList)
            // Publishes a copy, so the next load's clear and refill do not reach what observers hold.
            stationNames.value = stationList.toList()
        }
    }
}
