package com.mellavel.buserwu.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.mellavel.buserwu.AppTest
import com.mellavel.buserwu.databinding.ActivityMainBinding
import com.mellavel.buserwu.idle
import com.mellavel.buserwu.placeDevice
import com.mellavel.buserwu.screenTexts
import com.mellavel.buserwu.texts
import com.mellavel.buserwu.startNext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(instrumentedPackages = ["com.mellavel.buserwu.databinding"])
class TripTest : AppTest() {
    private fun tap(view: View) { view.performClick(); ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); idle() }
    private fun find(root: View, text: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        var v = found.first(); while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
    private fun pick(add: TripAddActivity, box: View, keyword: String, station: String) {
        tap(box)
        val req = shadowOf(add).nextStartedActivityForResult
        println("request ${req?.intent} ${req?.intent?.extras?.keySet()?.map { it to req.intent.extras!!.get(it) }}")
        val input = Robolectric.buildActivity(StationInputActivity::class.java, req.intent).setup().get()
        idle()
        println("[StationInput] " + input.screenTexts())
        input.binding.etStation.setText(keyword); idle()
        println("[StationInput typed $keyword] " + input.screenTexts())
        tap(find(input.window.decorView, station))
        val res = shadowOf(input)
        println("finishing=${input.isFinishing} code=${res.resultCode} ${res.resultIntent?.extras?.keySet()?.map { it to res.resultIntent.extras!!.get(it) }}")
        shadowOf(add).receiveResult(req.intent, res.resultCode, res.resultIntent); idle()
    }

    @Test
    fun run() {
        placeDevice(39.9087, 116.3975, "北京市", "天安门广场")
        app.appViewModel.cityName.value = "北京市"
        val mc = Robolectric.buildActivity(MainActivity::class.java).setup(); val main = mc.get(); idle()
        val b = main.binding as ActivityMainBinding
        tap(find(main.window.decorView, "行程记录")); println("cur=" + b.vpMain.currentItem)
        println("[Main trip tab] " + main.screenTexts() + " loc=" + app.appViewModel.location.value)
        tap(find(main.window.decorView, "添加行程"))
        val none = startNext(main, TripAddActivity::class.java).get(); idle()
        app.appViewModel.location.value = com.mellavel.buserwu.util.Location(false, 0.0, 0.0, "", "", "", "", "")
        idle(); tap((none.binding.root as ViewGroup).getChildAt(1))
        println("no loc toast: " + ShadowToast.getTextOfLatestToast() + " " + shadowOf(none).nextStartedActivityForResult)
        placeDevice(39.9087, 116.3975, "北京市", "天安门广场"); idle()
        println("loc now " + app.appViewModel.location.value)
        app.appViewModel.cityName.value = "上海市"; idle()
        println("[city change] " + ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) })
        app.appViewModel.cityName.value = "北京市"; idle()
        none.finish()
        for ((i, trip) in listOf(listOf("天安", "天安门东", "国", "国贸", "上班"), listOf("北京", "北京站", "西", "西单", "")).withIndex()) {
            tap(find(main.window.decorView, "添加行程"))
            val add = startNext(main, TripAddActivity::class.java).get(); idle()
            println("[TripAdd] " + add.screenTexts() + " dialog=" + ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) })
            ShadowDialog.getLatestDialog()?.let { tap(find(it.window!!.decorView, "确定")); println("dialog showing=" + it.isShowing) }
            val root = add.binding.root as ViewGroup
            pick(add, root.getChildAt(1), trip[0], trip[1])
            println("[TripAdd after start] " + add.screenTexts())
            tap(find(add.window.decorView, "保存"))
            println("toast: " + ShadowToast.getTextOfLatestToast() + " finishing=" + add.isFinishing)
            pick(add, add.binding.endLayout.getChildAt(0), trip[2], trip[3])
            tap(find(add.window.decorView, "交换"))
            println("[TripAdd after swap] " + add.screenTexts())
            add.binding.editRemark.setText(trip[4])
            tap(find(add.window.decorView, "保存"))
            println("toast: " + ShadowToast.getTextOfLatestToast() + " finishing=" + add.isFinishing)
            mc.pause().stop().restart().start().resume(); idle()
            ShadowSystemClock.advanceBy(Duration.ofDays(1)); println("now " + System.currentTimeMillis())
            val f = main.supportFragmentManager.fragments.filterIsInstance<com.mellavel.buserwu.ui.fragment.TripFragment>().first()
            val rv = f.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.mellavel.buserwu.R.id.rv_trip)
            println("[Main trip tab] " + main.screenTexts() + " cur=" + b.vpMain.currentItem + " items=" + f.adapter.items + " rv=" + rv.childCount + " h=" + rv.height + " state=" + f.lifecycle.currentState)
        }
        val f = main.supportFragmentManager.fragments.filterIsInstance<com.mellavel.buserwu.ui.fragment.TripFragment>().first()
        com.mellavel.buserwu.data.entity.TripEntity("a", "b", "", "x", 5L).save()
        tap(find(main.window.decorView, "首页")); tap(find(main.window.decorView, "行程记录"))
        println("after tab switch " + f.adapter.items.size)
        f.adapter.onItemClick = { println("clicked $it") }
        tap(find(main.window.decorView, "西单"))
        tap(find(main.window.decorView, "国贸"))
    }
}
