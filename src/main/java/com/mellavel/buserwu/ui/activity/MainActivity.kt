/*
 * Sets up the main screen: four pages in a ViewPager2 driven by a tab bar, plus the start of
 * location tracking. initView binds the layout to this activity and its MainViewModel, colours the
 * status bar, fills the pager and the tab bar, and hands tab selection to MainTabSelectListener.
 * Swiping is turned off, so pages change only through the tabs. Location tracking starts only when
 * a location permission is already held, with updates going to MainLocationCallback.
 */
package com.mellavel.buserwu.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mellavel.buserwu.R
import com.mellavel.buserwu.app.MyApplication
import com.mellavel.buserwu.data.entity.TabEntity
import com.mellavel.buserwu.databinding.ActivityMainBinding
import com.mellavel.buserwu.ui.adapter.MainPageAdapter
import com.mellavel.buserwu.ui.fragment.CompassFragment
import com.mellavel.buserwu.ui.fragment.HomeFragment
import com.mellavel.buserwu.ui.fragment.MineFragment
import com.mellavel.buserwu.ui.fragment.TripFragment
import com.mellavel.buserwu.util.LocationHelper
import com.mellavel.buserwu.viewmodel.MainViewModel
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.main.AhzyMainActivity
import com.flyco.tablayout.listener.CustomTabEntity
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class MainActivity : AhzyMainActivity() {


    override fun initView(savedInstanceState: Bundle?) {
        (binding as ActivityMainBinding).lifecycleOwner = this
        (binding as ActivityMainBinding).viewModel = viewModel
        (binding as ActivityMainBinding).onClickListener = this

        StatusBarUtil.setColor(this, getColor(R.color.main_tab_bg))

        StatusBarUtil.setDarkMode(this, true)
        (binding as ActivityMainBinding).vpMain.isUserInputEnabled = false
        (binding as ActivityMainBinding).vpMain.offscreenPageLimit = 4

        // Page order must match the tab order below: tab 0 opens the home page, tab 3 the mine
        // page, and so on, since a tab index is used as the page index.
        fragments.add(HomeFragment())
        fragments.add(TripFragment())
        fragments.add(CompassFragment())
        fragments.add(MineFragment())
        (binding as ActivityMainBinding).vpMain.adapter = MainPageAdapter(this, fragments)

        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(TabEntity("首页", R.drawable.tab_home_selected, R.drawable.tab_home_unselected))
        tabs.add(TabEntity("行程记录", R.drawable.tab_trip_selected, R.drawable.tab_trip_unselected))
        tabs.add(TabEntity("指南针", R.drawable.tab_compass_selected, R.drawable.tab_compass_unselected))
        tabs.add(TabEntity("我的", R.drawable.tab_mine_selected, R.drawable.tab_mine_unselected))
        (binding as ActivityMainBinding).ctlTab.setTabData(tabs)
        (binding as ActivityMainBinding).ctlTab.currentTab = 0
        (binding as ActivityMainBinding).ctlTab.setOnTabSelectListener(MainTabSelectListener(this))

        // 只有在有权限时才启动位置服务
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) 
            == PackageManager.PERMISSION_GRANTED || 
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) 
            == PackageManager.PERMISSION_GRANTED) {
            // Either fine or coarse access is enough; with neither, nothing starts and this screen
            // asks for no permission itself.
            LocationHelper.startLocation(MainLocationCallback(this))
        }
    }


    override fun initData() {

    }

    override fun initListener() {
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel;
    }

    private val viewModel: MainViewModel by viewModel()
    private val fragments = ArrayList<Fragment>()
    /**
     * The application-wide view model, fetched only on first use.
     */
    val dependency by lazy { MyApplication.instance.appViewModel }

}
