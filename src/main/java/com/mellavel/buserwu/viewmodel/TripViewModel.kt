/*
 * Reads every stored TripEntity through LitePal and publishes them on tripsLiveData, newest
 * timestamp first.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.data.entity.TripEntity
import com.welsalia.common.module.base.AhzyViewModel
import org.litepal.LitePal

class TripViewModel(app: Application) : AhzyViewModel(app) {
    val tripsLiveData = MutableLiveData<List<TripEntity>>()

    fun loadTrips() {
        // Sorts ascending by timestamp, then reverses. Timestamps 5, 9, 7 come out as 9, 7, 5, and
        // equal timestamps end up in reverse stored order.
        val trips = LitePal.findAll(TripEntity::class.java).sortedWith(TripTimestampComparator()).reversed()
        tripsLiveData.value = trips
    }

    private class TripTimestampComparator : Comparator<TripEntity> {
        override fun compare(a: TripEntity, b: TripEntity): Int =
            compareValues(a.timestamp, b.timestamp)
    }
}
