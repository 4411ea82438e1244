/*
 * Robolectric tests of trip records: adding trips through TripAddActivity and
 * StationInputActivity, the add page's guards, and the order in which trips load from LitePal. tap
 * clicks as a finger would and moves the clock on. pick runs the station-input round trip by hand.
 * inBeijing sets both a device location and a city.
 */
package com.mellavel.buserwu.ui.activity

import android.view.View
import android.view.ViewGroup
import com.mellavel.buserwu.*
import com.mellavel.buserwu.data.entity.TripEntity
import com.mellavel.buserwu.util.LocationHelper
import com.mellavel.buserwu.viewmodel.TripViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TripTest : AppTest() {
    /** Taps as a finger would: the nearest clickable ancestor of root, or of its view showing text. */
    private fun tap(root: View, text: String? = null) {
        val found = arrayListOf(root)
        text?.let { root.findViewsWithText(found, it, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // Takes the last match, unlike clickText, then walks up to the first view with a click
        // listener. It throws if no ancestor has one, and uses root when nothing matched.
        generateSequence(found.last()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Each tap moves the clock on one second before running queued work.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        idle()
    }

    /**
     * The start-station box is the second child of the page's root layout.
     */
    private val TripAddActivity.startBox get() = (binding.root as ViewGroup).getChildAt(1)

    private fun TripAddActivity.pick(box: View, keyword: String, station: String) {
        tap(box)
        // The tap starts StationInputActivity for a result, and its intent builds the input page.
        val request = shadowOf(this).nextStartedActivityForResult.intent
        val input = buildActivity(StationInputActivity::class.java, request).setup().get()
        input.binding.etStation.setText(keyword)
        // Lets the search for the keyword answer before its rows are tapped.
        idle()
        tap(input.window.decorView, station)
        // Hands the input page's result back to the add page, as the system would.
        shadowOf(this).receiveResult(request, shadowOf(input).resultCode, shadowOf(input).resultIntent)
    }

    private fun inBeijing() {
        placeDevice(39.9, 116.4, "北京市", "王府井")
        app.appViewModel.cityName.value = "北京市"
    }

    @Test
    fun addedTripsShowNewestFirst() {
        inBeijing()
        val controller = buildActivity(MainActivity::class.java).setup()
        val main = controller.get().window.decorView
        tap(main, "行程记录")
        for (trip in listOf(listOf("国", "国贸", "天安", "天安门东", "上班"), listOf("西", "西单", "北京", "北京站", ""))) {
            tap(main, "添加行程")
            val add = startNext(controller.get(), TripAddActivity::class.java).get()
            add.pick(add.startBox, trip[0], trip[1])
            add.pick(add.binding.endLayout.getChildAt(0), trip[2], trip[3])
            add.binding.editRemark.setText(trip[4])
            tap(add.window.decorView, "保存")
            assertEquals("保存成功" to true, ShadowToast.getTextOfLatestToast() to add.isFinishing)
            // Brings main back to the foreground, as when the add page closes.
            controller.pause().resume()
            idle()
        }
        // Texts containing '/' are dropped. The second trip's empty remark gives no text, so three
        // texts remain, with the newest trip first.
        assertEquals(listOf("西单 → 北京站", "国贸 → 天安门东", "上班"), texts(main.findViewById(R.id.rv_trip)).filter { '/' !in it })
    }

    /** Picking needs a location, saving both stations; a city change clears them with a hint. */
    @Test
    fun guardsSwapAndCityChange() {
        inBeijing()
        val add = buildActivity(TripAddActivity::class.java).setup().get()
        tap(add.startBox)
        assertEquals("未获取到定位，无法搜索", ShadowToast.getTextOfLatestToast())
        // Publishes a position into the shared view model, which the station search needs.
        LocationHelper.locate(app.appViewModel.location::setValue)
        add.pick(add.startBox, "国", "国贸")
        tap(add.window.decorView, "交换")
        // Swap moves the only chosen station, 国贸, from start to end.
        assertEquals(listOf("国贸"), texts(add.binding.endLayout))
        tap(add.window.decorView, "保存")
        assertEquals("请输入起始点" to false, ShadowToast.getTextOfLatestToast() to add.isFinishing)
        assertEquals(0, LitePal.findAll(TripEntity::class.java).size)
        app.appViewModel.cityName.value = "上海市"
        idle()
        assertEquals(listOf<String>(), texts(add.binding.endLayout))
        assertEquals("当前城市：上海市，请选择本市的站点", texts(ShadowDialog.getLatestDialog().window!!.decorView)[0])
    }

    @Test
    fun tripsLoadNewestFirstWhateverTheSavingOrder() {
        // Saved out of order; the last argument, 2, 3 then 1, is read back as timestamp.
        listOf(2L, 3L, 1L).forEach { TripEntity("国贸", "西单", "", "", it).save() }
        val model = TripViewModel(app)
        model.loadTrips()
        assertEquals(listOf(3L, 2L, 1L), model.tripsLiveData.value!!.map { it.timestamp })
    }
}
