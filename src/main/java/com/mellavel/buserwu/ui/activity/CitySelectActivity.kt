/*
 * Lets the user pick a city from the full list, a hot-city grid or the located city, and writes
 * the pick into the application-wide view model before closing. initData loads the city lists and
 * asks for fine location. A grant starts locating, which toggles the view model's locating flag
 * and hint and hands the result to a callback, while a denial runs a separate action.
 */
package com.mellavel.buserwu.ui.activity

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import com.mellavel.buserwu.R
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.databinding.ActivityCitySelectBinding
import com.mellavel.buserwu.ui.adapter.CityAdapter
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.util.LocationHelper
import com.mellavel.buserwu.util.onItemClick
import com.mellavel.buserwu.viewmodel.CitySelectViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** City select: hot cities and the city list from the assets, and the located city; a pick closes it. */
class CitySelectActivity : BaseActivity<ActivityCitySelectBinding, CitySelectViewModel>() {
    private val cityViewModel: CitySelectViewModel by viewModel()
    private val cityAdapter = CityAdapter()
    private val hotCityAdapter = CityAdapter(R.layout.item_hot_city)

    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires; initData launches it.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) retryLocate() else CitySelectDeniedAction(this).invoke()
    }

    override fun provideViewModel(): BaseViewModel = cityViewModel

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun setupAdapter() {
        binding.rvCity.adapter = cityAdapter
        binding.rvHotCity.adapter = hotCityAdapter
    }

    override fun setupItemClick() {
        // Each adapter looks up the tapped position in its own item list and passes only the city
        // name on.
        cityAdapter.onItemClick { selectCity(cityAdapter.items[it].cityname) }
        hotCityAdapter.onItemClick { selectCity(hotCityAdapter.items[it].cityname) }
    }

    override fun observeData() {
        viewModel.cities.observe(this, CallbackObserver(0) { cityAdapter.setData(it as List<*>) })
        viewModel.hotCities.observe(this, CallbackObserver(1) { hotCityAdapter.setData(it as List<*>) })
    }

    override fun initData() {
        viewModel.loadCities()
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun retryLocate() {
        viewModel.locating.value = true
        viewModel.hint.value = "正在定位..."
        LocationHelper.locate {
            viewModel.locating.value = false
            CitySelectLocationCallback(this).invoke(it)
        }
    }

    fun selectLocatedCity() {
        // Does nothing while no city name has been set.
        viewModel.cityName.value?.let { selectCity(it) }
    }

    private fun selectCity(name: String) {
        // The pick is kept only in the application view model; no result intent is set before
        // finishing.
        MyApplication.instance.appViewModel.cityName.value = name
        finish()
    }

    companion object {
        fun viewModelOf(activity: CitySelectActivity): CitySelectViewModel = activity.viewModel
    }
}
