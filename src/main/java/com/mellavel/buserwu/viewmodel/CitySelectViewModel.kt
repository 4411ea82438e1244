/*
 * Holds the state of the city picker. loadCities reads two asset JSON files on the calling thread
 * and publishes the parsed lists. The other fields are plain holders that the screen sets and
 * observes.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.data.entity.CityEntity
import com.mellavel.buserwu.util.JsonHolder
import com.squareup.moshi.Types
import com.welsalia.common.module.base.AhzyViewModel

class CitySelectViewModel(app: Application) : AhzyViewModel(app) {
    val hint = MutableLiveData<String>()
    val locating = MutableLiveData(false)
    /** The located city, which the user can pick. */
    val cityName = MutableLiveData<String>()
    val cities = MutableLiveData<List<CityEntity>>()
    val hotCities = MutableLiveData<List<CityEntity>>()

    /** Reads the city list and the hot cities from the assets. */
    fun loadCities() {
        // Assigning value must happen on the main thread, so the asset reads also run there.
        cities.value = readCities("city.json")
        hotCities.value = readCities("hot_city.json")
    }

    private fun readCities(asset: String): List<CityEntity> {
        // use closes the reader. A missing asset throws IOException.
        val json = app.assets.open(asset).bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, CityEntity::class.java)
        // A JSON null makes fromJson return null, which orEmpty turns into an empty list.
        return JsonHolder.moshi.adapter<List<CityEntity>>(type).fromJson(json).orEmpty()
    }
}
