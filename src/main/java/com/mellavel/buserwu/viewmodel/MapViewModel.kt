/*
 * Holds the map page's centre and search results. searchPoi builds a keyword query limited to the
 * centre's city and a circle of RADIUS around it, then runs the search asynchronously.
 * MapPoiSearchListener receives the answer with this view model and the type.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearchV2
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.entity.LocationEntity
import com.mellavel.buserwu.util.Location
import com.welsalia.common.module.base.AhzyViewModel

class MapViewModel(app: Application) : AhzyViewModel(app) {
    /** The centre of the page: the current location. */
    val locations = MutableLiveData<List<Location>>()
    val poiResults = MutableLiveData<List<LocationEntity>>()

    /**
     * Returns the app's current location as a one-item list, or an empty list when there is none.
     */
    suspend fun loadPois(): List<Location> =
        listOfNotNull(MyApplication.instance.appViewModel.location.value)

    /** Searches places of the keyword around the current location; the results carry type. */
    fun searchPoi(type: Int, keyword: String) {
        // Without a centre the search silently does nothing.
        val centre = locations.value?.firstOrNull() ?: return
        val search = PoiSearchV2(app, PoiSearchV2.Query(keyword, "", centre.city))
        search.setBound(PoiSearchV2.SearchBound(LatLonPoint(centre.latitude, centre.longitude), RADIUS))
        search.setOnPoiSearchListener(MapPoiSearchListener(this, type))
        search.searchPOIAsyn()
    }

    companion object {
        /**
         * Radius of the search circle around the centre.
         */
        const val RADIUS = 5000
    }
}
