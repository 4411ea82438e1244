package com.mellavel.buserwu

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.mellavel.buserwu.ui.activity.LeadActivity
import com.mellavel.buserwu.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as a user would and prints what each screen shows: the launcher activity of the
 * manifest, the privacy dialog (agreed), the lead page of the first run, then the main screen.
 * Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {
    @Test
    fun start() {
        placeDevice(39.9087, 116.3975, "北京市", "天安门广场")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(type, launch).setup().get()
        val privacy = ShadowDialog.getLatestDialog() as AlertDialog
        println("[${type.simpleName}] " + texts(privacy.window!!.decorView))
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val lead = startNext(splash, LeadActivity::class.java).get()
        println("[LeadActivity] " + lead.screenTexts())
        clickText(lead, "立即体验")
        val main = startNext(lead, MainActivity::class.java).get()
        idle()
        println("[MainActivity] " + main.screenTexts())
    }

}
