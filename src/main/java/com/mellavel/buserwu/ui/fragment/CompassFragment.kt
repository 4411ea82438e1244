/*
 * Shows a live compass heading. onResume registers one callback for both the accelerometer and the
 * magnetic field sensor, and onPause unregisters SensorUtil.sensorListener. Each reading keeps the
 * latest values for its sensor type and recomputes the azimuth from both. It then writes the
 * degree and direction text into the view model's orientationText and turns the compass image.
 */
package com.mellavel.buserwu.ui.fragment

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.mellavel.buserwu.databinding.FragmentCompassBinding
import com.mellavel.buserwu.ui.base.BaseFragment
import com.mellavel.buserwu.util.SensorUtil
import com.mellavel.buserwu.viewmodel.CompassViewModel
import com.welsalia.base.arch.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompassFragment : BaseFragment() {
    private val viewModel: CompassViewModel by viewModel()

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initBinding() {
        requireBinding<FragmentCompassBinding>().setOnClickListener(this)

        requireBinding<FragmentCompassBinding>().apply {
            // Gives the layout the Koin-provided CompassViewModel, whose orientationText the
            // sensor callback updates.
            setViewModel(requireViewModel<CompassViewModel>())
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops sensor callbacks while paused. onResume registers them again, starting from zeroed
        // readings.
        SensorUtil.sensorManager?.unregisterListener(SensorUtil.sensorListener)
    }

    override fun onResume() {
        super.onResume()

        // 重力感应
        var accelerometerValues = FloatArray(3)
        // 磁场感应
        var magneticValues = FloatArray(3)

        // The lambda captures both readings. Until each sensor has reported once, one of them is
        // still all zeros. values[0] is the azimuth in radians, from −π to π. The when ranges
        // share their end points, and the first match wins. For example, −1.5708 rad gives −90,
        // which picks 西南, shows 270°, and turns the needle by +90. An azimuth of 45 picks 东北 and
        // shows 45°.
        val onSensorEvent: (SensorEvent) -> Unit = { event: SensorEvent ->
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Copies the array so the stored reading stays fixed after the event object is
                // handed back to the framework.
                accelerometerValues = event.values.clone()
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values.clone()
            }

            val r = FloatArray(9)
            val values = FloatArray(3)
            SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticValues)
            SensorManager.getOrientation(r, values)
            val degrees = Math.toDegrees(values[0].toDouble()).toInt()
            val direction = when (degrees) {
                in -180..-90 -> {
                    "西南"
                }
                in -90..0 -> {
                    "西北"
                }
                in 0..90 -> {
                    "东北"
                }
                in 90..180 -> {
                    "东南"
                }
                else -> {
                    "北"
                }
            }
            // The text shows 0..359, the needle turns by the raw azimuth
            val shownDegrees = if (degrees < 0) 360 + degrees else degrees
            viewModel.orientationText.value = "${shownDegrees}°${direction}"
            binding<FragmentCompassBinding>().compass.apply {
                // Turns the image about its centre. Width and height are read on every event, so
                // the pivot follows layout changes.
                pivotX = width / 2f
                pivotY = height / 2f
                // Rotates against the heading. For example, a heading of 45 turns the image by −45
                // degrees.
                rotation = -degrees.toFloat()
            }
        }

        // Both registrations pass the same lambda, which tells the sensors apart by
        // event.sensor.type.
        SensorUtil.registerListener(requireContext(), Sensor.TYPE_ACCELEROMETER, onSensorEvent)

        SensorUtil.registerListener(requireContext(), Sensor.TYPE_MAGNETIC_FIELD, onSensorEvent)
    }
}
