package com.mellavel.buserwu.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.route.*
import com.mellavel.buserwu.*
import com.mellavel.buserwu.databinding.setBusPathDesc
import com.mellavel.buserwu.databinding.setBusPathTitle
import com.mellavel.buserwu.ui.activity.*
import com.mellavel.buserwu.util.UnitFormatter
import com.mellavel.buserwu.viewmodel.LineRouteSearchListener
import com.mellavel.buserwu.viewmodel.LineSearchViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouteTest : AppTest() {
    private lateinit var main: MainActivity

    /** Taps the start (0) or end (1) field of the line page, types the keyword and taps the place. */
    private fun pick(field: Int, keyword: String, place: String) {
        val line = main.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        (line.requireView() as ViewGroup).getChildAt(field).performClick()
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(SearchLocationActivity::class.java, request).setup().get()
        search.findViewById<EditText>(R.id.et_search).setText(keyword)
        idle()
        clickText(search, place)
        shadowOf(main).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
    }

    /** The plans page that the line page opened, with LoadingDialog shown until the answer. */
    private fun plans(): LineSearchActivity {
        val page = Robolectric.buildActivity(LineSearchActivity::class.java, shadowOf(main).nextStartedActivity).create()
        assertNotNull(page.get().supportFragmentManager.findFragmentByTag("loading"))
        return page.start().resume().visible().get().also { assertNull(it.supportFragmentManager.findFragmentByTag("loading")) }
    }

    @Test
    fun typedPlacesGivePlansWhoseStepsOpen() {
        placeDevice(39.903, 116.4273, "北京市", "北京站")
        app.appViewModel.cityName.value = "北京市"
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue("北京站" in main.screenTexts())
        pick(0, "故宫", "故宫博物院")
        pick(1, "雍和", "雍和宫")
        val plans = plans()
        val rows = plans.screenTexts()
        assertTrue(rows.count { it.matches(Regex("\\d+分钟 \\| \\d+\\.\\d公里 \\| 步行\\d.+")) } >= 2)
        assertTrue(rows[1].matches(Regex("\\d+路( / \\d+路)*( > \\S+)+")))
        clickText(plans, rows[1])
        val detail = startNext(plans, LineDetailActivity::class.java).get()
        val closed = detail.screenTexts()
        val step = detail.findViewById<RecyclerView>(R.id.rv_line_detail).getChildAt(1)
        step.performClick()
        assertTrue(detail.screenTexts().containsAll(closed + (step.findViewById<ViewGroup>(R.id.ll_stations).getChildAt(0) as TextView).text))
        step.findViewById<View>(R.id.iv_arrow).performClick()
        assertEquals(closed, detail.screenTexts())

        pick(0, "鸟巢", "国家体育场(鸟巢)")
        assertEquals(listOf("返回"), plans().screenTexts())
        assertEquals("未获取到路线", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noCityNoSearch() {
        val place = com.mellavel.buserwu.util.Location(true, 39.9, 116.4, "", "", "", "", "")
        Robolectric.buildActivity(LineSearchActivity::class.java, android.content.Intent(app, LineSearchActivity::class.java)
            .putExtra("startLocation", place).putExtra("endLocation", place)).setup()
        assertEquals("未获取到城市，无法搜索", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pathTextsAndListenerBranches() {
        val stop = BusStationItem("", null)
        fun bus(vararg names: String) = BusStep(null, names.map { RouteBusLineItem(it, stop, stop, emptyList(), 0f, 0f) }, null)
        val rail = BusStep(null, emptyList(), RouteRailwayItem("地铁2号线", RailwayStationItem("P", null), RailwayStationItem("Q", null), emptyList(), 0f, 0))
        val path = BusPath(listOf(BusStep(RouteBusWalkItem(9f, 9), emptyList(), null), bus("1路(A-B)", "2路"), rail, bus("5路")), 3900, 12345f, 999f, 0f)
        val view = TextView(app)
        setBusPathTitle(view, path)
        assertEquals("1路 / 2路 > 地铁2号线(P - Q) > 5路", view.text)
        setBusPathDesc(view, path)
        assertEquals("1小时5分钟 | 12.3公里 | 步行999米", view.text)
        assertEquals("59分钟 1小时 1分钟 1.0公里", listOf(UnitFormatter.formatTime(3540), UnitFormatter.formatTime(3600),
            UnitFormatter.formatTime(1), UnitFormatter.formatDistance(1000)).joinToString(" "))

        val model = LineSearchViewModel(app)
        val found = BusRouteResult(listOf(path), null, null)
        val toasts = listOf(null to 1000, found to 1900, BusRouteResult(emptyList(), null, null) to 1000, BusRouteResult(null, null, null) to 1000)
            .map { (result, code) -> LineRouteSearchListener(model).onBusRouteSearched(result, code); ShadowToast.shownToastCount() }
        assertEquals(listOf(0, 1, 2, 3), toasts)
        assertEquals("未获取到路线", ShadowToast.getTextOfLatestToast())
        assertNull(model.searchResults.value)
        LineRouteSearchListener(model).onBusRouteSearched(found, 1000)
        assertEquals(listOf(path), model.searchResults.value)
        assertSame(found, model.basRouteResult)
    }
}
