/*
 * Lets the user pick start and end stations, each held as a string in TripAddViewModel. Picks come
 * back through inputStationLauncher and are written into the screen's view model. The
 * application-wide AppViewModel supplies the current location and city. A non-blank city clears
 * both stations and raises showDialog, and that flag's observer resets it and shows a hint naming
 * the city.
 */
package com.mellavel.buserwu.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.mellavel.buserwu.databinding.ActivityTripAddBinding
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.databinding.showHintDialog
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.viewmodel.AppViewModel
import com.mellavel.buserwu.viewmodel.TripAddViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TripAddActivity : BaseActivity<ActivityTripAddBinding, TripAddViewModel>() {


    /**
     * Kept as Koin's Lazy delegate, and provideViewModel resolves it to hand the instance to the
     * base class.
     */
    val tripViewModel = viewModel<TripAddViewModel>()

    /**
     * Resolved on first use from the application singleton, so both observe methods watch the same
     * app-wide state.
     */
    private val appViewModel: AppViewModel by lazy { MyApplication.instance.appViewModel }



    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A picked station becomes the start (type 1) or the end (type 2).
     */
    val inputStationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val station = result.data?.getStringExtra(IntentConstants.station)
        // A result that is not RESULT_OK, or that carries no station string, changes nothing.
        if (result.resultCode == Activity.RESULT_OK && station != null) {
            // A missing type reads as 0, and only values equal to typeStart or typeEnd update a
            // station.
            when (result.data?.getIntExtra(IntentConstants.type, 0)) {
                IntentConstants.typeStart -> viewModel.start.value = station
                IntentConstants.typeEnd -> viewModel.end.value = station
            }
        }
    }


    override fun provideViewModel(): BaseViewModel = tripViewModel.value

    override fun bindViewModel() {
        binding.run {
            // Binds the activity as the layout's click listener and the screen view model as its
            // data-binding variable.
            this.setOnClickListener(this@TripAddActivity)
            this.viewModel = this@TripAddActivity.viewModel
        }
    }

    override fun initData() {
    }

    override fun observeData() {
        // hasLocation is true only for a non-null, successful location, so a null or failed
        // location sets it to false.
        appViewModel.location.observe(this) { viewModel.hasLocation.value = it?.isSucceed == true }
        viewModel.showDialog.observe(this) {
            if (it == true) {
                // The flag is reset before showing the dialog because LiveData re-delivers its
                // last value to new or reactivated observers, and a lingering true would show the
                // dialog again.
                viewModel.showDialog.value = false
                // Both dialog callbacks are EmptyAction, so neither button triggers any further
                // action here.
                showHintDialog(this, "当前城市：${appViewModel.cityName.value}，请选择本市的站点", EmptyAction, EmptyAction)
            }
        }
    }


    override fun observeCityInput() {
        appViewModel.cityName.observe(this@TripAddActivity) {
            // LiveData delivers the current city when observation starts, so a non-blank city at
            // launch already clears the stations and shows the hint once. A blank name is skipped.
            if(!it.isBlank()){
                viewModel.showDialog.value = true
                // Stations picked earlier are cleared because the hint asks for stations of the
                // current city.
                viewModel.start.value = ""
                viewModel.end.value = ""
            }
        }
    }



    override fun initListeners() {
        

    }

}
