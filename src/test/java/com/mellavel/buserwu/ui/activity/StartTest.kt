/*
 * Robolectric tests of the first start. SplashActivity shows a consent dialog: agreeing leads
 * through LeadActivity to MainActivity, and refusing finishes the splash. startNext doubles as an
 * assertion, because its check throws when the started activity is of another class.
 */
package com.mellavel.buserwu.ui.activity

import androidx.appcompat.app.AlertDialog
import com.mellavel.buserwu.AppTest
import com.mellavel.buserwu.clickText
import com.mellavel.buserwu.databinding.ActivityMainBinding
import com.mellavel.buserwu.idle
import com.mellavel.buserwu.placeDevice
import com.mellavel.buserwu.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun firstRunGoesFromConsentThroughLeadToMainTabs() {
        placeDevice(39.9087, 116.3975, "北京市", "天安门广场")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val lead = startNext(splash, LeadActivity::class.java).get()
        clickText(lead, "立即体验")
        val main = startNext(lead, MainActivity::class.java).get()
        idle()
        val binding = main.binding as ActivityMainBinding
        // The four tab titles, in order, read from the tab bar of main's binding.
        assertEquals(listOf("首页", "行程记录", "指南针", "我的"), (0 until binding.ctlTab.tabCount).map { binding.ctlTab.getTitleView(it).text })
        clickText(main, "指南针")
        // Tapping the third title selects page index 2.
        assertEquals(2, binding.vpMain.currentItem)
        assertEquals("天安门广场", main.dependency.location.value!!.addrStr)

        // The next start remembers both the consent and the first run.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Passes only when the splash starts MainActivity directly.
        startNext(again, MainActivity::class.java)
    }

    /**
     * Robolectric builds a fresh application for each test, so the consent dialog shows again
     * here.
     */
    @Test
    fun refusingConsentClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(true, splash.isFinishing)
        assertNull(org.robolectric.Shadows.shadowOf(splash).nextStartedActivity)
    }
}
