/*
 * Asks for fine location permission as soon as its data step runs and binds the layout to
 * NoCityViewModel; the search, adapter and click hooks that BaseActivity requires do nothing here.
 */
package com.mellavel.buserwu.ui.activity

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.databinding.ActivityNoCityBinding
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.viewmodel.NoCityViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoCityActivity : BaseActivity<ActivityNoCityBinding, NoCityViewModel>() {

    private val viewModel: NoCityViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun bindViewModel() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    /** Locating needs the location permission, asked for when the page opens. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun initData() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    val dependency by lazy { MyApplication.instance.appViewModel }

    override fun observeSearchResults() {
    }

    override fun setupAdapter() {
    }

    override fun startSearch() {
    }

    override fun setupItemClick() {
    }
}
