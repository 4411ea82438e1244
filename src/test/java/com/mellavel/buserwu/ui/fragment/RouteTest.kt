/*
 * Robolectric tests of bus route planning: picking places through SearchLocationActivity, the
 * plans page LineSearchActivity and its loading dialog, step details, and the text helpers and
 * listeners behind the results. pick and plans do by hand what the system would. They build each
 * started activity from the intent main sent and hand results back.
 */
package com.mellavel.buserwu.ui.fragment

import android.view.*
import android.widget.*
import com.amap.api.services.route.*
import com.mellavel.buserwu.*
import com.mellavel.buserwu.databinding.*
import com.mellavel.buserwu.ui.activity.*
import com.mellavel.buserwu.viewmodel.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.*

@RunWith(RobolectricTestRunner::class)
class RouteTest : AppTest() {
    private lateinit var main: MainActivity

    /** Taps the start (0) or end (1) field, types the keyword, taps the place. */
    private fun pick(field: Int, keyword: String, place: String) {
        (main.supportFragmentManager.fragments[0].childFragmentManager.fragments[0].view as ViewGroup).getChildAt(field).performClick()
        // Tapping the field starts SearchLocationActivity for a result, and its intent builds that
        // page.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val search = buildActivity(SearchLocationActivity::class.java, request).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText(keyword)
        idle()
        clickText(search, place)
        // Returns the picked place to main, as the system would.
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** The plans page that opened; LoadingDialog shows until the answer. */
    private fun plans() = buildActivity(LineSearchActivity::class.java, shadowOf(main).nextStartedActivity).create().run {
        val loading = { get().supportFragmentManager.findFragmentByTag("loading") }
        // After create only, the loading dialog is present.
        assertNotNull(loading())
        start().resume().visible()
        // The answer arrives while the page starts, and it dismisses the dialog.
        assertNull(loading())
        get()
    }

    @Test
    fun typedPlacesGivePlansWhoseStepsOpen() {
        placeDevice(39.903, 116.4273, "北京市", "北京站")
        app.appViewModel.cityName.value = "北京市"
        main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue("北京站" in main.screenTexts())
        pick(0, "故宫", "故宫博物院")
        pick(1, "雍和", "雍和宫")
        val plans = plans()
        val rows = plans.screenTexts()
        // More than one plan summary reads like 45分钟 | 12.3公里 | 步行800米.
        assertTrue(rows.count { it.matches(Regex("\\d+分钟 \\| [.\\d]+公里 \\| 步行.+")) } > 1)
        // Row 1 is the first plan's title: bus lines joined by ' / ', then any further segments
        // after ' > '.
        assertTrue(rows[1].matches(Regex("\\d+路( / \\d+路)*( > .+)*")))
        clickText(plans, rows[1])
        val step = startNext(plans, LineDetailActivity::class.java).get().findViewById<ViewGroup>(R.id.rv_line_detail).getChildAt(1)
        val stations = step.findViewById<View>(R.id.ll_stations)
        step.performClick()
        assertTrue(stations.isShown && texts(stations).size > 1)
        step.findViewById<View>(R.id.iv_arrow).performClick()
        assertFalse(stations.isShown)

        pick(0, "鸟巢", "国家体育场(鸟巢)")
        // With the new start no plan comes back: only 返回 shows, and the toast says 未获取到路线.
        assertEquals(listOf("返回"), plans().screenTexts())
        assertEquals("未获取到路线", getTextOfLatestToast())
        app.appViewModel.cityName.value = ""
        // An empty city stops the search before it starts.
        buildActivity(LineSearchActivity::class.java, plans.intent).setup()
        assertEquals("未获取到城市，无法搜索", getTextOfLatestToast())
    }

    @Test
    fun pathTextsAndListenerBranches() {
        val stop = BusStationItem("", null)
        val lines = listOf("1路(A-B)", "2路").map { RouteBusLineItem(it, stop, stop, listOf(), 0f, 0f) }
        val rail = RouteRailwayItem("G1", RailwayStationItem("P", null), RailwayStationItem("Q", null), listOf(), 0f, 0)
        val path = BusPath(listOf(BusStep(RouteBusWalkItem(9f, 9), listOf(), null), BusStep(null, lines, null), BusStep(null, listOf(), rail)), 3600, 12345f, 999f, 0f)
        val view = TextView(app)
        setBusPathTitle(view, path)
        // Bus names are cut at '(' and joined by ' / '. The railway is added after ' > ' as
        // name(start - end). The walking step adds nothing.
        assertEquals("1路 / 2路 > G1(P - Q)", view.text)
        // A path of walking only, or of no steps, leaves the title empty.
        listOf(path.steps.take(1), listOf()).forEach { setBusPathTitle(view, BusPath(it, 60, 9f, 9f, 0f)); assertEquals("", view.text) }
        setBusPathDesc(view, path)
        // 3600 becomes 1小时, 12345 becomes 12.3公里 and 999 becomes 步行999米.
        assertEquals("1小时 | 12.3公里 | 步行999米", view.text)

        // No result: no toast; a failure code, no plans or null plans: 未获取到路线; plans: the list.
        val model = LineSearchViewModel(app)
        val found = BusRouteResult(listOf(path), null, null)
        // The counts are cumulative, so 0, 1, 2, 3, 3 means a toast for the 1900 code, the empty
        // list and the null list, and none for the last, successful answer.
        assertEquals(listOf(0, 1, 2, 3, 3), listOf(null to 1000, found to 1900, BusRouteResult(listOf(), null, null) to 1000,
            BusRouteResult(null, null, null) to 1000, found to 1000).map { LineRouteSearchListener(model).onBusRouteSearched(it.first, it.second); shownToastCount() })
        // The last call's plans are what the model holds.
        assertEquals(listOf(path), model.searchResults.value)
        assertSame(found, model.basRouteResult)

        // A failed tips search (no list) publishes no place.
        val search = SearchLocationViewModel(app)
        SearchTipsListener(search).onGetInputtips(null, 1900)
        // The published value is an empty list, not null.
        assertEquals(listOf<Any>(), search.locations.value)
    }
}
