/*
 * Robolectric test of the compass tab: sensor events go in, and the heading text and dial rotation
 * come out. openTab taps a main tab and returns its fragment.
 */
package com.mellavel.buserwu.ui.fragment

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import com.mellavel.buserwu.*
import com.mellavel.buserwu.databinding.*
import com.mellavel.buserwu.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** Taps the tab (two levels above its title) and returns its page. */
inline fun <reified T> MainActivity.openTab(index: Int): T {
    ((binding as ActivityMainBinding).ctlTab.getTitleView(index).parent.parent as View).performClick()
    idle()
    // single() throws unless exactly one fragment of type T is attached.
    return supportFragmentManager.fragments.filterIsInstance<T>().single()
}

@RunWith(RobolectricTestRunner::class)
class CompassTest : AppTest() {
    @Test
    fun compassTabShowsHeadingAndTurnsDialUntilPaused() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Registers an accelerometer and a magnetometer for the compass to listen to.
        val (gravity, magnetic) = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).map { ShadowSensor.newInstance(it).also(sensors::addSensor) }
        fun feed(sensor: Sensor, vararg values: Float) = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build()).also { idle() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val compass = main.openTab<CompassFragment>(2)
        // Flat, field at x 30 y 51: azimuth -30.5°, truncated to -30.
        feed(gravity, 0f, 0f, 9.8f)
        feed(magnetic, 30f, 51f, -40f)
        // The -30 heading shows as 330 after adding 360.
        assertEquals(listOf("330°西北"), texts(compass.requireView()))
        // The dial turns the opposite way, by 30.
        assertEquals(30f, compass.binding<FragmentCompassBinding>().compass.rotation)
        main.openTab<MineFragment>(3)
        // Mirroring x would turn the heading to +30, yet the text stays the same: the compass no
        // longer reacts once its tab is left.
        feed(magnetic, -30f, 51f, -40f)
        assertEquals(listOf("330°西北"), texts(compass.requireView()))
    }
}
