/*
 * Shows one bus route plan, passed in as a serializable BusPath extra, as a list of readable
 * steps. onCreate binds the path to the layout and observes a LiveData that feeds the adapter. It
 * then fills that LiveData with schemeSteps, which turns each route step into up to three rows: a
 * walk, a bus ride and a railway ride, in that order.
 */
package com.mellavel.buserwu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.constant.IntentConstants
import com.mellavel.buserwu.data.entity.SchemeBusStep
import com.mellavel.buserwu.databinding.ActivityLineDetailBinding
import com.mellavel.buserwu.ui.adapter.LineDetailAdapter
import com.mellavel.buserwu.util.UnitFormatter

/** The steps of one bus plan: walks, bus lines and railways, each with its stations. */
class LineDetailActivity : AppCompatActivity() {
    private val steps = MutableLiveData<List<SchemeBusStep>>()
    private val adapter = LineDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLineDetailBinding>(this, R.layout.activity_line_detail)
        // start puts this extra; if the activity is opened without it, the cast throws.
        val path = intent.getSerializableExtra(IntentConstants.busPath) as BusPath
        binding.onClickListener = this
        binding.item = path
        binding.rvLineDetail.adapter = adapter
        steps.observe(this, DetailObserver(0) { adapter.setData(it as List<*>) })
        steps.value = schemeSteps(path)
    }

    companion object {
        fun start(context: Context, result: BusRouteResult?, path: BusPath) {
            context.startActivity(
                Intent(context, LineDetailActivity::class.java)
                    .putExtra(IntentConstants.basRouteResult, result)
                    .putExtra(IntentConstants.busPath, path)
            )
        }

        fun schemeSteps(path: BusPath): List<SchemeBusStep> = path.steps.flatMap { step ->
            val parts = mutableListOf<SchemeBusStep>()
            // A walk row is added only for a positive distance, e.g. a zero-distance walk between
            // two transfers adds no row; walk rows list no stations.
            step.walk?.takeIf { it.distance > 0 }?.let {
                parts += SchemeBusStep("步行${UnitFormatter.formatDistance(it.distance.toInt())}", "约${UnitFormatter.formatTime(it.duration.toInt())}", emptyList())
            }
            // Only the first bus line supplies the stations and stop count; the other lines appear
            // only in the title, joined by " / ". The count adds one to passStationNum, e.g. 4
            // passed stations give 5站. The station list is the departure, the passed stations,
            // then the arrival, so 6 names.
            step.busLines.firstOrNull()?.let { line ->
                val from = line.departureBusStation.busStationName
                val to = line.arrivalBusStation.busStationName
                parts += SchemeBusStep(
                    step.busLines.joinToString(" / ") { it.busLineName },
                    "$from → $to（${line.passStationNum + 1}站）",
                    listOf(from) + line.passStations.map { it.busStationName } + to
                )
            }
            // A railway row lists the departure, the via stops and the arrival; its subtitle has
            // no stop count.
            step.railway?.let { railway ->
                parts += SchemeBusStep(
                    railway.trip, "${railway.departurestop.name} → ${railway.arrivalstop.name}",
                    listOf(railway.departurestop.name) + railway.viastops.map { it.name } + railway.arrivalstop.name
                )
            }
            parts
        }
    }
}
