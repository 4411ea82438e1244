/*
 * Shows the bus routes between two locations handed over in the intent. startSearch builds an AMap
 * bus route query from the start and end coordinates and the city name held by the
 * application-wide view model, then runs it asynchronously. The answer travels through
 * LineRouteSearchListener into the view model, and observeSearchResults copies each new list into
 * the adapter. A clicked row opens LineDetailActivity with that path and the view model's stored
 * route result. setupAdapter, the observer and the click handler all share one lazily created
 * adapter.
 */
package com.mellavel.buserwu.ui.activity

import androidx.lifecycle.Observer
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.databinding.ActivityLineSearchBinding
import com.mellavel.buserwu.ui.adapter.LineSearchAdapter
import com.mellavel.buserwu.ui.base.BaseActivity
import com.mellavel.buserwu.ui.dialog.LoadingDialog
import com.mellavel.buserwu.util.Location
import com.mellavel.buserwu.util.onItemClick
import com.mellavel.buserwu.viewmodel.LineRouteSearchListener
import com.mellavel.buserwu.viewmodel.LineSearchViewModel
import com.welsalia.base.arch.BaseViewModel
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RouteSearch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class LineSearchActivity : BaseActivity<ActivityLineSearchBinding, LineSearchViewModel>() {

    private val viewModel: LineSearchViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun bindViewModel() {
        binding.setOnClickListener(this)
        binding.setViewModel(viewModel)
    }

    private val adapter: LineSearchAdapter by lazy {
        LineSearchAdapter()
    }

    /**
     * Read lazily, on first use in startSearch; the non-null cast throws if the caller did not put
     * a Location under this key, and the same holds for the end location below.
     */
    private val startLocation: Location by lazy {
        intent.getSerializableExtra(IntentConstants.startLocation) as Location
    }

    private val endLocation: Location by lazy {
        intent.getSerializableExtra(IntentConstants.endLocation) as Location
    }

    override fun observeSearchResults() {
        viewModel.searchResults.observe(this, Observer { busPaths ->
            adapter.setData(busPaths)
        })
    }

    override fun setupAdapter() {
        binding.rvLineSearch.adapter = adapter
    }

    override fun startSearch() {
        val model = viewModel
        // The !! throws when the app-wide city name has no value yet; an empty name is instead
        // caught below, reported with a toast, and no query is sent.
        val city = MyApplication.instance.appViewModel.cityName.value!!
        val application = model.app
        if (city.isEmpty()) {
            ToastUtil.show(application, "未获取到城市，无法搜索")
        } else {
            val fromAndTo = RouteSearch.FromAndTo(
                LatLonPoint(startLocation.latitude, startLocation.longitude),
                LatLonPoint(endLocation.latitude, endLocation.longitude)
            )
            val query = RouteSearch.BusRouteQuery(fromAndTo, 0, city, 0)
            val search = RouteSearch(application)
            // The listener gets the view model, so results reach the list through searchResults
            // and the observer, not through this method.
            // LoadingDialog shows until the answer arrives, whatever it is.
            val loading = LoadingDialog().apply { showNow(supportFragmentManager, "loading") }
            val listener = LineRouteSearchListener(model)
            // Delegation passes every other route callback straight to the listener. Only the bus
            // result is intercepted, so the loading dialog closes before the listener runs.
            // Allowing state loss keeps the dismiss from failing if the answer arrives after the
            // activity has saved its state.
            search.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener by listener {
                override fun onBusRouteSearched(result: BusRouteResult?, rCode: Int) {
                    loading.dismissAllowingStateLoss()
                    listener.onBusRouteSearched(result, rCode)
                }
            })
            search.calculateBusRouteAsyn(query)
        }
    }

    override fun setupItemClick() {
        adapter.onItemClick { position ->
            val busPath = viewModel.searchResults.value?.get(position) ?: return@onItemClick
            LineDetailActivity.start(this, viewModel.basRouteResult, busPath)
        }
    }
}
