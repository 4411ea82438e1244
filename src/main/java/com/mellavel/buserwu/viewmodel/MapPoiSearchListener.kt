/*
 * Turns a POI search result into LocationEntity records tagged with this listener's poiType,
 * publishes them on poiResults, and logs them as JSON. A failure code returns before anything is
 * published. A null result or null pois publishes an empty list.
 */
package com.mellavel.buserwu.viewmodel

import com.mellavel.buserwu.data.entity.LocationEntity
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.get
import logging.AppLogger

class MapPoiSearchListener(private val viewModel: MapViewModel,
                           private val poiType: Int) : PoiSearchV2.OnPoiSearchListener {
  override fun onPoiSearched(results: PoiResultV2?, responseCode: Int) {
    if (responseCode != AMapException.CODE_AMAP_SUCCESS) return
    val locations = mutableListOf<LocationEntity>()
    results?.pois?.forEach { item ->
      item ?: return@forEach
      val lat = item.latLonPoint.latitude
      val lon = item.latLonPoint.longitude
      val title = item.title
      // Joins provinceName, cityName, adName and snippet with no separator; a null part appends
      // the text null.
      val content =
        StringBuilder().run {
          append(item.provinceName)
          append(item.cityName)
          append(item.adName)
          append(item.snippet)
          toString()
        }
      locations += LocationEntity(poiType, lat, lon, title, content)
    }
    viewModel.poiResults.value = locations
    val moshi = get<Moshi>(Moshi::class.java)
    // The adapter serializes whatever poiResults holds at this point, which is the list just set.
    val jsonAdapter = moshi.adapter(List::class.java)
    val poisJson = jsonAdapter.toJson(viewModel.poiResults.value)
    AppLogger.log("搜索类型的内容：$poisJson")
  }

  override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {
  }
}
