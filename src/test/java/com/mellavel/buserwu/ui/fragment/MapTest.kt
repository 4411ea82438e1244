package com.mellavel.buserwu.ui.fragment

import android.os.Looper
import com.mellavel.buserwu.*
import com.mellavel.buserwu.data.entity.Location2
import com.mellavel.buserwu.ui.activity.MainActivity
import com.mellavel.buserwu.viewmodel.MapPoiSearchListener
import com.mellavel.buserwu.viewmodel.MapViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var page: MapFragment

    private fun openMapPage() {
        placeDevice(39.9087, 116.4113, "北京市", "东长安街")
        app.appViewModel.cityName.value = "北京市"
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        clickText(main, "周边")
        page = main.supportFragmentManager.fragments[0].childFragmentManager.fragments[1] as MapFragment
    }

    /** Opens the menu and taps the item, which closes it. */
    private fun menu(item: String) {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        clickText(main, "周边搜索")
        val dialog = ShadowDialog.getLatestDialog()
        clickText(dialog.window!!.decorView, item)
        assertFalse(dialog.isShowing)
    }

    /** The results are all of the type, nearest first, each a marker and the first a list row. */
    private fun shown(type: Int, first: String) {
        val results = page.viewModel().poiResults.value!!
        assertEquals(results.map { it.name }, page.map().mapScreenMarkers.map { it.title })
        assertTrue(results.all { it.type == type } && results[0].name == first && first in main.screenTexts())
    }

    @Test
    fun menuSearchesPlacesAroundTheCurrentLocation() {
        openMapPage()
        assertEquals(116.4113, page.map().cameraPosition.target.longitude, 1e-9)
        menu("医院")
        shown(2, "北京协和医院")
        menu("酒店")
        shown(1, "北京饭店")
        val hotels = page.viewModel().poiResults.value
        menu("酒店")
        assertSame(hotels, page.viewModel().poiResults.value)
        shown(1, "北京饭店")
        menu("取消")
    }

    @Test
    fun eachItemSkipsTheSearchOnlyForItsOwnShownType() {
        openMapPage()
        listOf("酒店" to 1, "停车场" to 3, "医院" to 2, "商店" to 5, "景点" to 4).forEach { (item, type) ->
            val same = listOf(Location2(type, 0.0, 0.0, "", ""))
            page.viewModel().poiResults.value = same
            menu(item)
            assertSame(item, same, page.viewModel().poiResults.value)
            page.viewModel().poiResults.value = listOf(Location2(type % 5 + 1, 0.0, 0.0, "", ""))
            menu(item)
            assertEquals(item, type, page.viewModel().poiResults.value!![0].type)
        }
    }

    @Test
    fun aFailedSearchLeavesTheResults() {
        val model = MapViewModel(app)
        val shown = listOf(Location2.getEmptyLocation())
        model.poiResults.value = shown
        MapPoiSearchListener(model, 1).onPoiSearched(null, 1900)
        assertSame(shown, model.poiResults.value)
        MapPoiSearchListener(model, 1).onPoiSearched(null, 1000)
        assertEquals(emptyList<Location2>(), model.poiResults.value)
    }
}
