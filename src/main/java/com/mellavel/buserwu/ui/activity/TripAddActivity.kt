package com.mellavel.buserwu.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.mellavel.buserwu.databinding.ActivityTripAddBinding
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.viewmodel.AppViewModel
import com.mellavel.buserwu.viewmodel.TripAddViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class TripAddActivity : BaseActivity<ActivityTripAddBinding, TripAddViewModel>() {


    private val tripViewModel by viewModel<TripAddViewModel>()

    private val appViewModel: AppViewModel by lazy { MyApplication.instance.getAppViewModel() }



    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Results are ignored.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }


    /**
     * Hands the Koin-injected view model to the base class.
     */
    override fun provideViewModel(): BaseViewModel = tripViewModel

    override fun bindViewModel() {
        binding.run {
            // The binding uses this activity as its click listener.
            this.setOnClickListener(this@TripAddActivity)
            this.viewModel = this@TripAddActivity.viewModel
        }
    }

    override fun initData() {
    }

    override fun observeData() {

    }


    override fun observeCityInput() {
        appViewModel.cityName.observe(this@TripAddActivity) {
            // A blank city name is ignored. Any other value opens the dialog and clears the start
            // and end names, so names chosen under an earlier city are dropped.
            if(!it.isBlank()){
                viewModel.showDialog.value = true
                viewModel.startName.value = ""
                viewModel.endName.value = ""
            }
        }
    }



    override fun initListeners() {
        

    }

}
