/*
 * Robolectric tests of the nearby map page reached through 周边. They check which menu choices
 * search around the device, which keep the shown results, and how MapPoiSearchListener handles
 * empty answers. results reads and writes the page's view model directly, so a test can plant
 * results of a type.
 */
package com.mellavel.buserwu.ui.fragment

import android.os.SystemClock
import com.mellavel.buserwu.*
import com.mellavel.buserwu.data.entity.LocationEntity
import com.mellavel.buserwu.ui.activity.MainActivity
import com.mellavel.buserwu.viewmodel.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {
    private lateinit var main: MainActivity
    private lateinit var page: MapFragment
    /**
     * Reads and writes the page's published POI results; reading throws while none are set.
     */
    private var results get() = page.viewModel().poiResults.value!!
        set(value) { page.viewModel().poiResults.value = value }

    private fun openMapPage() {
        placeDevice(39.9087, 116.4113, "北京市", "东长安街")
        app.appViewModel.cityName.value = "北京市"
        main = buildActivity(MainActivity::class.java).setup().get()
        clickText(main, "周边")
        // The map page is the second child fragment of main's first fragment.
        page = main.supportFragmentManager.fragments[0].childFragmentManager.fragments[1] as MapFragment
    }

    /** Opens the menu and taps the item, which closes it. */
    private fun menu(item: String) {
        SystemClock.sleep(1000)
        clickText(main, "周边搜索")
        val dialog = ShadowDialog.getLatestDialog()
        clickText(dialog.window!!.decorView, item)
        assertFalse(dialog.isShowing)
    }

    /** Results of the type, each a marker, the nearest a list row. */
    private fun shown(type: Int, nearest: String) {
        // Markers match the results one for one, in order, by title.
        assertEquals(results.map { it.name }, page.map().mapScreenMarkers.map { it.title })
        assertTrue(results.all { it.type == type } && results[0].name == nearest && nearest in main.screenTexts())
    }

    @Test
    fun menuSearchesAroundTheCurrentLocation() {
        openMapPage()
        assertEquals(116.4113, page.map().cameraPosition.target.longitude, 1e-9)
        menu("医院")
        shown(2, "北京协和医院")
        menu("酒店")
        val hotels = results
        menu("酒店")
        // Choosing the type already shown keeps the very same list object.
        assertSame(hotels, results)
        shown(1, "北京饭店")
        menu("取消")
    }

    @Test
    fun itemSearchesUnlessItsTypeIsShownAndFailureKeepsResults() {
        openMapPage()
        listOf("酒店" to 1, "停车场" to 3, "医院" to 2, "商店" to 5, "景点" to 4).forEach { (item, type) ->
            val same = listOf(LocationEntity(type, 0.0, 0.0, "", ""))
            // A list already of the item's type: choosing the item must keep this exact list.
            results = same
            menu(item)
            assertSame(item, same, results)
            // A list of another type, where 3 becomes 4 and 5 becomes 1, so choosing the item must
            // replace it.
            results = listOf(LocationEntity(type % 5 + 1, 0.0, 0.0, "", ""))
            menu(item)
            assertEquals(item, type, results[0].type)
        }
        val shown = results
        // Code 1900 with no result leaves the shown results as they were.
        MapPoiSearchListener(page.viewModel(), 1).onPoiSearched(null, 1900)
        assertSame(shown, results)
        MapPoiSearchListener(page.viewModel(), 1).onPoiSearched(null, 1000)
        // Code 1000 with no result publishes an empty list.
        assertEquals(listOf<LocationEntity>(), results)
        menu("酒店")
        shown(1, "北京饭店")
    }
}
