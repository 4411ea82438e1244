package com.mellavel.buserwu.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Registers sensor handlers with the system SensorManager. Calls with the same handler share one
 * listener, kept in sensorListener, so a single unregisterListener stops them all.
 */
object SensorUtil {
    var sensorManager: SensorManager? = null
    var sensorListener: SensorEventListener? = null
    private var handler: ((SensorEvent) -> Unit)? = null

    fun registerListener(context: Context, type: Int, handler: (SensorEvent) -> Unit) {
        val manager = context.getSystemService(SensorManager::class.java)
        sensorManager = manager
        if (this.handler !== handler || sensorListener == null) {
            this.handler = handler
            sensorListener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) = handler(event)

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                }
            }
        }
        manager.registerListener(sensorListener, manager.getDefaultSensor(type), SensorManager.SENSOR_DELAY_UI)
    }
}
