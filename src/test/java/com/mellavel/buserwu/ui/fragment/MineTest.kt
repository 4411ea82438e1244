/*
 * Robolectric test of the Mine tab's praise entry. It shows with the haoping option on and hides
 * once showAd is false. Its dialog either just closes or also opens the store page.
 */
package com.mellavel.buserwu.ui.fragment

import androidx.fragment.app.DialogFragment
import com.mellavel.buserwu.*
import com.mellavel.buserwu.data.constant.AdConstants
import com.mellavel.buserwu.ui.activity.MainActivity
import com.welsalia.common.util.OptionUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {
    private fun mineTab() = Robolectric.buildActivity(MainActivity::class.java).setup().get().openTab<MineFragment>(3)

    @Test
    fun praiseEntryFollowsSwitchAndOpensStoreDialog() {
        OptionUtil.options["haoping"] = true
        try {
            val mine = mineTab()
            // Empties the queue of started activities, so only those from the praise dialog are
            // seen.
            shadowOf(app).clearNextStartedActivities()
            fun dialog() = mine.childFragmentManager.findFragmentByTag("hp") as DialogFragment?
            assertEquals(listOf("当前版本 1.0", "给个好评"), texts(mine.requireView()))
            for (button in listOf("残忍拒绝", "去好评")) {
                clickText(mine.requireView(), "给个好评")
                clickText(dialog()!!.requireView(), button)
                assertNull(dialog())
                // peek leaves the store intent queued for the next check.
                assertEquals(button == "去好评", shadowOf(app).peekNextStartedActivity() != null)
            }
            assertEquals("market://details?id=com.mellavel.buserwu", shadowOf(app).nextStartedActivity.dataString)
            AdConstants.AdOption.showAd = false
            assertEquals(listOf("当前版本 1.0"), texts(mineTab().requireView()))
        } finally {
            // Both switches live in process-wide objects, so they are put back for later tests.
            OptionUtil.options.clear()
            AdConstants.AdOption.showAd = true
        }
    }
}
