/*
 * Route page. LineViewModel holds the start and end places, and both are observed through
 * LineLocationObserver with one shared change callback. selectedLocation seeds the start while it
 * is empty. openSearch launches the place search with a type extra, and ActivityResultHandler
 * receives the result. loadData copies the current address and starts fetchLines in the fragment's
 * lifecycleScope.
 */
package com.mellavel.buserwu.ui.fragment

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.databinding.FragmentLineBinding
import com.mellavel.buserwu.ui.activity.ActivityResultHandler
import com.mellavel.buserwu.ui.activity.LineLocationChangedCallback
import com.mellavel.buserwu.ui.activity.LineLocationObserver
import com.mellavel.buserwu.ui.activity.SearchLocationActivity
import com.mellavel.buserwu.ui.base.BaseFragment
import com.mellavel.buserwu.util.Location
import com.mellavel.buserwu.viewmodel.LineViewModel
import com.mellavel.buserwu.viewmodel.fetchLines
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The line page: pick a start and an end; once both are set the bus plans open. */
class LineFragment : BaseFragment() {
    /**
     * Koin supplies a view model scoped to this fragment.
     */
    val viewModel: LineViewModel by viewModel()

    /**
     * Registering at construction meets the rule that result launchers are registered before the
     * fragment is started.
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0)
    )

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initBinding() {
        requireBinding<FragmentLineBinding>().onClickListener = this
        requireBinding<FragmentLineBinding>().viewModel = viewModel
    }

    override fun initView() {
    }

    override fun initData() {
        // One callback serves both observers; each call builds a fresh LineLocationChangedCallback
        // around this fragment.
        val changed: (Any?) -> Unit = { LineLocationChangedCallback(this).invoke(0) }
        // The type constant tells the observer whether it watches the start or the end.
        viewModel.startLocation.observe(viewLifecycleOwner, LineLocationObserver(IntentConstants.typeStart, changed))
        viewModel.endLocation.observe(viewLifecycleOwner, LineLocationObserver(IntentConstants.typeEnd, changed))
        // The current location is offered as the start while none is chosen.
        viewModel.selectedLocation.observe(viewLifecycleOwner, LineLocationObserver(0) {
            // Fills the start only while it is null, so a start the user picked is not replaced. A
            // value that is not a Location throws ClassCastException.
            if (viewModel.startLocation.value == null) viewModel.startLocation.value = it as Location
        })
    }

    override fun initListener() {
    }

    override fun loadData() {
        // Becomes null while the app has no location yet.
        viewModel.selectedAddress.value = MyApplication.instance.appViewModel.location.value?.addrStr
        // lifecycleScope cancels the fetch when the fragment is destroyed.
        lifecycleScope.launch { viewModel.fetchLines() }
    }

    fun openSearch(type: Int) {
        // The caller's type travels in the IntentConstants.type extra to SearchLocationActivity.
        searchLauncher.launch(Intent(requireContext(), SearchLocationActivity::class.java).putExtra(IntentConstants.type, type))
    }
}
