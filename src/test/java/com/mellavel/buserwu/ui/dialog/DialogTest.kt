/*
 * Robolectric tests of the app's dialogs: the loading spinner on the route plans page, the city
 * hint on the trip page, and MessageDialog. close serves the last two: it finds the dialog
 * fragment by tag, compares all its texts, taps a button and checks that the fragment is gone.
 */
package com.mellavel.buserwu.ui.dialog

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.mellavel.buserwu.*
import com.mellavel.buserwu.ui.activity.*
import com.mellavel.buserwu.util.Location
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogTest : AppTest() {
    @Test
    fun loadingSpinsUntilRouteSearchAnswers() {
        app.appViewModel.cityName.value = "北京市"
        val station = Location(true, 39.903, 116.4273, "北京站", "北京市", "", "", "")
        // The same station is given as both the start and the end of the route search.
        val intent = Intent(app, LineSearchActivity::class.java).putExtra("startLocation", station).putExtra("endLocation", station)
        // Created and started only, so the loading dialog can be found before queued work runs.
        val fragments = Robolectric.buildActivity(LineSearchActivity::class.java, intent).create().start().get().supportFragmentManager
        val loading = fragments.findFragmentByTag("loading") as LoadingDialog
        val image = loading.requireBinding().ivLoading
        // The dialog is showing, and the spinner image has not turned yet.
        assertEquals(true to 0f, loading.dialog!!.isShowing to image.rotation)
        // The answer dismisses it, which ends the turn at 360 long before it would get there.
        while (fragments.findFragmentByTag("loading") != null) ShadowLooper.runMainLooperOneTask()
        assertEquals(360f, image.rotation)
    }

    /** Checks the shown dialog's texts, taps the button, checks that it closed. */
    private fun close(activity: FragmentActivity, tag: String, shown: List<String>, button: String) {
        // Runs pending work, so the fragment transaction from show() is committed before the
        // lookup.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertEquals(shown, texts(dialog.requireView()))
        clickText(dialog.requireView(), button)
        // clickText idles, so the dismissal has taken effect by this check.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun hintDialogNamesTripCityAndCloses() {
        app.appViewModel.cityName.value = "上海市"
        val trip = Robolectric.buildActivity(TripAddActivity::class.java).setup().get()
        close(trip, "BindDialog", listOf("当前城市：上海市，请选择本市的站点", "取消", "确定"), "确定")
    }

    @Test
    fun messageDialogShowsFixedTextsAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each button is checked on a fresh show under the same tag.
        for (button in listOf("确定", "取消")) {
            MessageDialog().show(host.supportFragmentManager, "message")
            close(host, "message", listOf("提示", "这是一段内容", "确定", "取消"), button)
        }
    }
}
