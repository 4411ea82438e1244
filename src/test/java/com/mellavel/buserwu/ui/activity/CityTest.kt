/*
 * Robolectric tests of how a city is found: the no-city page that MainActivity opens in a fresh
 * app, and CitySelectActivity with its hints. Both are driven by their visible texts. placeDevice
 * decides whether a locate can succeed.
 */
package com.mellavel.buserwu.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import com.mellavel.buserwu.AppTest
import com.mellavel.buserwu.clickText
import com.mellavel.buserwu.idle
import com.mellavel.buserwu.placeDevice
import com.mellavel.buserwu.screenTexts
import com.mellavel.buserwu.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CityTest : AppTest() {
    @Test
    @Config(qualifiers = "h800dp")
    fun missingCityIsLocatedThenAnotherIsPickedFromTheList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val noCity = startNext(main, NoCityActivity::class.java).get()
        clickText(noCity, "立即定位")
        // Nothing has granted location yet, so the attempt shows 正在定位... and then fails, leaving
        // the page open.
        assertTrue(ShadowToast.showedToast("正在定位..."))
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast())
        assertFalse(noCity.isFinishing)
        placeDevice(39.9087, 116.3975, "北京市", "天安门广场")
        // The second tap comes a full second later on Robolectric's clock.
        SystemClock.sleep(1000)
        clickText(noCity, "立即定位")
        assertTrue(noCity.isFinishing)
        assertEquals("天安门广场", app.appViewModel.location.value!!.addrStr)

        clickText(main, "北京市")
        val city = startNext(main, CitySelectActivity::class.java).get()
        idle()
        // Skips the first text and compares the next twelve, joined by single spaces.
        assertEquals("当前定位：北京市 北京市 重新定位 热门城市 北京市 上海市 广州市 深圳市 杭州市 成都市 北京市 成都市",
            city.screenTexts().subList(1, 13).joinToString(" "))
        clickText(city, "南京市")
        assertTrue(city.isFinishing)
        assertEquals("南京市", main.screenTexts().first())
    }

    @Test
    fun citySelectHintsFollowPermissionAndLocate() {
        val city = Robolectric.buildActivity(CitySelectActivity::class.java).setup().get()
        // The page asked for location on start. Answering DENIED brings up the permission hint.
        val request = shadowOf(city).lastRequestedPermission
        city.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("开启定位权限即可自动选择城市", city.screenTexts()[1])
        placeDevice(31.2304, 121.4737, "上海市", "人民广场")
        // With no address from the geocoder, the locate fails even though a position exists.
        shadowOf(app.geocoder).setFromLocation(emptyList())
        clickText(city, "重新定位")
        assertEquals("定位失败...", city.screenTexts()[1])
        placeDevice(31.2304, 121.4737, "上海市", "人民广场")
        SystemClock.sleep(1000)
        clickText(city, "重新定位")
        assertEquals(listOf("当前定位：上海市", "上海市"), city.screenTexts().subList(1, 3))
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        SystemClock.sleep(1000)
        clickText(city, "重新定位")
        // Losing permission fails the locate, but the city found before stays at index 2.
        assertEquals(listOf("定位失败...", "上海市"), city.screenTexts().subList(1, 3))
        clickText(city, "上海市")
        assertEquals("上海市", app.appViewModel.cityName.value)
        assertTrue(city.isFinishing)
    }
}
