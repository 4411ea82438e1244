/*
 * Starts the app's shared services when the process starts. onCreate records the instance,
 * initialises LitePal and starts Koin with one module that shares the JsonHolder Moshi and
 * provides each screen's view model built on the Application. The AppViewModel and a Geocoder are
 * created on first use and then kept for the Application's lifetime, reachable through the
 * companion instance.
 */
package com.mellavel.buserwu.app

import android.app.Application
import android.location.Geocoder
import com.mellavel.buserwu.util.JsonHolder
import com.mellavel.buserwu.viewmodel.AppViewModel
import com.mellavel.buserwu.viewmodel.CitySelectViewModel
import com.mellavel.buserwu.viewmodel.CompassViewModel
import com.mellavel.buserwu.viewmodel.LineSearchViewModel
import com.mellavel.buserwu.viewmodel.LineViewModel
import com.mellavel.buserwu.viewmodel.MainViewModel
import com.mellavel.buserwu.viewmodel.MapViewModel
import com.mellavel.buserwu.viewmodel.MineViewModel
import com.mellavel.buserwu.viewmodel.NoCityViewModel
import com.mellavel.buserwu.viewmodel.SearchLocationViewModel
import com.mellavel.buserwu.viewmodel.StationInputViewModel
import com.mellavel.buserwu.viewmodel.TripAddViewModel
import com.mellavel.buserwu.viewmodel.TripViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.litepal.LitePal
import java.util.Locale

class MyApplication : Application() {

    /** App-wide state: the current city and location. */
    val appViewModel by lazy { AppViewModel(this) }
    /**
     * Created on first access and set to the China locale for its results.
     */
    val geocoder by lazy { Geocoder(this, Locale.CHINA) }

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line throws.
        instance = this
        LitePal.initialize(this)
        startKoin {
            androidContext(this@MyApplication)
            modules(module {
                // single gives every request the same Moshi, while each viewModel entry is created
                // through the Android ViewModel store, one per owning screen.
                single { JsonHolder.moshi }
                viewModel { MainViewModel(androidApplication()) }
                viewModel { NoCityViewModel(androidApplication()) }
                viewModel { CitySelectViewModel(androidApplication()) }
                viewModel { LineViewModel(androidApplication()) }
                viewModel { LineSearchViewModel(androidApplication()) }
                viewModel { SearchLocationViewModel(androidApplication()) }
                viewModel { MapViewModel(androidApplication()) }
                viewModel { TripViewModel(androidApplication()) }
                viewModel { TripAddViewModel(androidApplication()) }
                viewModel { StationInputViewModel(androidApplication()) }
                viewModel { CompassViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
            })
        }
    }

    companion object {
        lateinit var instance: MyApplication
    }
}
