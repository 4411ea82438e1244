package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mellavel.buserwu.util.Location
import com.welsalia.common.module.base.AhzyViewModel

class AppViewModel(app: Application) : AhzyViewModel(app) {
    /** The chosen city; empty until one is located or picked. */
    val cityName = MutableLiveData("")
    val location = MutableLiveData<Location>()
}
