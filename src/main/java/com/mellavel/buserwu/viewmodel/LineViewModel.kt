/*
 * Holds the route page's places and opens the bus plans. loadLocations offers the app's current
 * location as a one-item list, or an empty list when there is none. requestRoute starts
 * LineSearchActivity with both places as extras.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.ui.activity.LineSearchActivity
import com.mellavel.buserwu.util.Location
import com.welsalia.common.module.base.AhzyViewModel

class LineViewModel(app: Application) : AhzyViewModel(app) {
    val startLocation = MutableLiveData<Location>()
    val endLocation = MutableLiveData<Location>()
    val locations = MutableLiveData<List<Location>>()
    val selectedAddress = MutableLiveData<String>()
    val selectedLocation = MutableLiveData<Location>()

    /** The places the page can offer as the start: the current location, once there is one. */
    suspend fun loadLocations(): List<Location> =
        listOfNotNull(MyApplication.instance.appViewModel.location.value)

    /** Opens the bus plans between the two places. */
    fun requestRoute(start: Location, end: Location) {
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK. The
        // Location objects travel as Serializable extras.
        app.startActivity(
            Intent(app, LineSearchActivity::class.java)
                .putExtra(IntentConstants.startLocation, start)
                .putExtra(IntentConstants.endLocation, end)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
