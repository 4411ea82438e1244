/*
 * Asks the map service for input tips of a keyword in the chosen city and publishes the places
 * through locations.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.util.Location
import com.welsalia.common.module.base.AhzyViewModel

class SearchLocationViewModel(app: Application) : AhzyViewModel(app) {
    val locations = MutableLiveData<List<Location>>()

    /** Asks for input tips of the keyword in the current city; SearchTipsListener publishes them. */
    fun search(keyword: String) {
        // With no city value the query passes "" as the city.
        val inputtips = Inputtips(app, InputtipsQuery(keyword, MyApplication.instance.appViewModel.cityName.value ?: ""))
        inputtips.setInputtipsListener(SearchTipsListener(this))
        inputtips.requestInputtipsAsyn()
    }
}
