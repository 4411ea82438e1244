/*
 * Holds one text value, orientationText, for a bound layout to display.
 */
package com.mellavel.buserwu.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel

class CompassViewModel(app: Application) : AhzyViewModel(app) {
    val orientationText = MutableLiveData<String>()
}
