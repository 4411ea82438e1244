/*
 * Nearby-places map page. The MapView's lifecycle is forwarded by hand: onCreate in initView, then
 * onResume and onPause. A change to locations moves the camera, and a change to poiResults adds
 * one marker per place and refills the list adapter. A marker tap redraws the marker from an
 * inflated view. showMenu opens a plain dialog whose six buttons each get a TripMenuClickListener
 * built with this fragment and the dialog.
 */
package com.mellavel.buserwu.ui.fragment

import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.entity.LocationEntity
import com.mellavel.buserwu.databinding.DialogMapSearchBinding
import com.mellavel.buserwu.databinding.FragmentMapBinding
import com.mellavel.buserwu.databinding.MarkerClickSpotTypeBinding
import com.mellavel.buserwu.ui.activity.CallbackObserver
import com.mellavel.buserwu.ui.adapter.SurroundingsAdapter
import com.mellavel.buserwu.ui.base.BaseFragment
import com.mellavel.buserwu.util.Location
import com.mellavel.buserwu.viewmodel.MapViewModel
import com.mellavel.buserwu.viewmodel.fetchPois
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import listener.TripMenuClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/** Nearby places: a menu of kinds, searched around the current location, as markers and a list. */
class MapFragment : BaseFragment() {
    /**
     * The koinViewModel alias is needed because the member fun viewModel() below would otherwise
     * take precedence over the Koin extension in this delegate.
     */
    private val mapViewModel: MapViewModel by koinViewModel()
    /**
     * One adapter for the fragment's lifetime, attached to the list in initView.
     */
    private val adapter = SurroundingsAdapter()

    fun viewModel(): MapViewModel = mapViewModel

    /**
     * Reads the binding, so it works only while the view exists.
     */
    fun map(): AMap = binding<FragmentMapBinding>().mapView.map

    override fun createViewModel(): BaseViewModel = mapViewModel

    override fun initBinding() {
        requireBinding<FragmentMapBinding>().onClickListener = this
        requireBinding<FragmentMapBinding>().viewModel = mapViewModel
    }

    override fun initView() {
        val binding = requireBinding<FragmentMapBinding>()
        // MapView needs onCreate before use. Passing null restores no saved map state.
        binding.mapView.onCreate(null)
        binding.rvSurroundings.adapter = adapter
    }

    override fun initData() {
        mapViewModel.locations.observe(viewLifecycleOwner, CallbackObserver(0) {
            (it as List<*>).firstOrNull()?.let { centre ->
                centre as Location
                // Centres on the first location at zoom 15. An empty list leaves the camera where
                // it is.
                map().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(centre.latitude, centre.longitude), 15f))
            }
        })
        // Each item of the list is cast in showPois.
        mapViewModel.poiResults.observe(viewLifecycleOwner, CallbackObserver(1) { showPois(it as List<*>) })
    }

    override fun initListener() {
        // A tapped marker shows its name on the spot marker view.
        map().setOnMarkerClickListener { marker ->
            val spot = DataBindingUtil.inflate<MarkerClickSpotTypeBinding>(layoutInflater, R.layout.marker_click_spot_type, null, false)
            // executePendingBindings applies the title at once. Without it, the view turned into
            // an icon on the next line would not show the title yet.
            spot.title = marker.title
            spot.executePendingBindings()
            marker.setIcon(BitmapDescriptorFactory.fromView(spot.root))
            // Returning true consumes the tap, so the map's own click handling does not run.
            true
        }
    }

    override fun loadData() {
        lifecycleScope.launch { mapViewModel.fetchPois() }
    }

    private fun showPois(pois: List<*>) {
        pois.forEach {
            // An item that is not a LocationEntity throws ClassCastException.
            it as LocationEntity
            map().addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(it.name).snippet(it.district))
        }
        // setData replaces the adapter's rows with these places.
        adapter.setData(pois.map { it as LocationEntity })
    }

    fun showMenu() {
        // A plain Dialog rather than a BaseDialog; the dialog is passed to every button listener.
        val dialog = Dialog(requireContext())
        val menu = DataBindingUtil.inflate<DialogMapSearchBinding>(layoutInflater, R.layout.dialog_map_search, null, false)
        // The cancel button and all five menu entries get their own TripMenuClickListener with the
        // same arguments.
        listOf(menu.cancel, menu.menu1, menu.menu2, menu.menu3, menu.menu4, menu.menu5)
            .forEach { it.setOnClickListener(TripMenuClickListener(1, dialog, this)) }
        dialog.setContentView(menu.root)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Forwarding keeps the map's rendering in step with the fragment.
        binding<FragmentMapBinding>().mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding<FragmentMapBinding>().mapView.onPause()
    }
}
