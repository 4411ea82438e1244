/*
 * Trip tab built on BaseListFragment rather than BaseFragment, so onCreateView inflates
 * fragment_trip itself and wires the binding, the adapter and the list observer there.
 * FragmentListObserver receives this fragment, which exposes the adapter through the abstract
 * property. onResume reloads the trips each time the page comes back, and addTrip opens the screen
 * for adding one.
 */
package com.mellavel.buserwu.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellavel.buserwu.R
import com.mellavel.buserwu.databinding.FragmentTripBinding
import com.mellavel.buserwu.ui.activity.FragmentListObserver
import com.mellavel.buserwu.ui.activity.TripAddActivity
import com.mellavel.buserwu.ui.adapter.TripAdapter
import com.mellavel.buserwu.viewmodel.TripViewModel
import com.welsalia.base.arch.list.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The trip tab: stored trips, newest first, reloaded whenever the tab shows. */
class TripFragment : BaseListFragment() {
    private val viewModel: TripViewModel by viewModel()
    /**
     * Overrides the abstract adapter, so list observers can reach it through BaseListFragment.
     */
    override val adapter = TripAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentTripBinding>(inflater, R.layout.fragment_trip, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.rvTrip.adapter = adapter
        // Observing with viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.tripsLiveData.observe(viewLifecycleOwner, FragmentListObserver(this, 2))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes a trip added in TripAddActivity appear on return.
        viewModel.loadTrips()
    }

    fun addTrip() {
        startActivity(Intent(requireContext(), TripAddActivity::class.java))
    }
}
