/*
 * Home page that stacks two child pages in one container, adds them once, and switches between
 * them by show and hide, so each page keeps its state. The city label binds to the app-wide view
 * model, and an empty city opens the no-city screen. The layout gets this fragment as
 * onClickListener, which gives it openCitySelect and showPage.
 */
package com.mellavel.buserwu.ui.fragment

import android.content.Intent
import com.mellavel.buserwu.R
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.databinding.FragmentHomeBinding
import com.mellavel.buserwu.ui.activity.CallbackObserver
import com.mellavel.buserwu.ui.activity.CitySelectActivity
import com.mellavel.buserwu.ui.activity.NoCityActivity
import com.mellavel.buserwu.ui.base.BaseFragment
import com.welsalia.base.arch.BaseViewModel

/** Home: the city label and two pages, routes (LineFragment) and nearby places (MapFragment). */
class HomeFragment : BaseFragment() {
    /**
     * Lazy, so the same two instances are added and later shown or hidden. The list order fixes
     * the indexes: 0 is LineFragment and 1 is MapFragment.
     */
    private val pages by lazy { listOf(LineFragment(), MapFragment()) }

    /**
     * Has no page view model; the state it shows lives in the app view model.
     */
    override fun createViewModel(): BaseViewModel? = null

    override fun initBinding() {
        requireBinding<FragmentHomeBinding>().appViewModel = MyApplication.instance.appViewModel
        requireBinding<FragmentHomeBinding>().onClickListener = this
    }

    override fun initView() {
        val transaction = childFragmentManager.beginTransaction()
        pages.forEach { transaction.add(R.id.fl_home, it) }
        // Both pages now sit in fl_home on top of each other. showPage must run next so that only
        // one is visible.
        transaction.commitNow()
        // Starts on the routes page.
        showPage(0)
    }

    override fun initData() {
        // With no city yet the no-city page asks for a locate.
        MyApplication.instance.appViewModel.cityName.observe(viewLifecycleOwner, CallbackObserver(0) {
            // The cast admits null, so a null city and "" both open NoCityActivity.
            if ((it as String?).isNullOrEmpty()) startActivity(Intent(requireContext(), NoCityActivity::class.java))
        })
    }

    override fun initListener() {
    }

    override fun loadData() {
    }

    fun openCitySelect() {
        startActivity(Intent(requireContext(), CitySelectActivity::class.java))
    }

    /**
     * Example: showPage(1) hides LineFragment and shows MapFragment. An index outside 0..1 hides
     * both pages.
     */
    fun showPage(index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        pages.forEachIndexed { i, page -> if (i == index) transaction.show(page) else transaction.hide(page) }
        transaction.commitNow()
    }
}
