/*
 * Lets the user pick a station name of the current city. initData copies the app-wide city name
 * into the view model and loads its stations. Both a new station list and every edit of the input
 * rerun filter, which shows the names containing the trimmed text. A tap returns the station with
 * the caller's type extra in an OK result.
 */
package com.mellavel.buserwu.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.databinding.ActivityStationInputBinding
import com.mellavel.buserwu.ui.adapter.StationAdapter
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.util.onItemClick
import com.mellavel.buserwu.viewmodel.StationInputViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Lists the stations of the current city, filtered as the user types; a tap returns the station. */
class StationInputActivity : BaseActivity<ActivityStationInputBinding, StationInputViewModel>() {
    private val stationViewModel: StationInputViewModel by viewModel()
    private val adapter = StationAdapter()

    override fun provideViewModel(): BaseViewModel = stationViewModel

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
    }

    override fun setupAdapter() {
        binding.rvStation.adapter = adapter
    }

    override fun setupItemClick() {
        adapter.onItemClick {
            val result = Intent().putExtra(IntentConstants.station, adapter.items[it])
                .putExtra(IntentConstants.type, intent.getIntExtra(IntentConstants.type, 0))
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun observeData() {
        // The emitted list is ignored; filter reads the current value itself, so the typed keyword
        // is also applied to newly loaded data.
        viewModel.stationNames.observe(this, SearchObserver(0) { filter() })
    }

    override fun initListeners() {
        binding.etStation.doAfterTextChanged { filter() }
    }

    override fun initData() {
        viewModel.city = MyApplication.instance.appViewModel.cityName.value ?: ""
        viewModel.cityName.value = viewModel.city
        viewModel.loadStations()
    }

    private fun filter() {
        val keyword = binding.etStation.text.toString().trim()
        // A plain case-sensitive substring match: an empty keyword keeps every name, and no list
        // yet gives an empty one. E.g. typing " 东 " keeps every name with 东 anywhere in it.
        adapter.setData(viewModel.stationNames.value.orEmpty().filter { it.contains(keyword) })
    }
}
