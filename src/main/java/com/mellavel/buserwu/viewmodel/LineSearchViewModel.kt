/*
 * Holds bus route search output: the list of BusPath options for display and the whole
 * BusRouteResult in basRouteResult.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.welsalia.common.module.base.AhzyViewModel

class LineSearchViewModel(app: Application) : AhzyViewModel(app) {
    val searchResults = MutableLiveData<List<BusPath>>()
    var basRouteResult: BusRouteResult? = null
}
