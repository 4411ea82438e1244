/*
 * Plain state for the trip-adding form: nullable start and end texts and two flags that start
 * false.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class TripAddViewModel(app: Application) : AhzyViewModel(app) {
    val start = MutableLiveData<String?>()
    val end = MutableLiveData<String?>()
    val hasLocation = MutableLiveData(false)
    val showDialog = MutableLiveData(false)
}
