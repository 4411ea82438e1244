package com.mellavel.buserwu.databinding

import android.view.Gravity
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.mellavel.buserwu.R
import com.mellavel.buserwu.util.UnitFormatter
import com.amap.api.services.route.BusPath
import com.rainy.dialog.bindDialog

/**
 * Joins the line names within a step with " / " and the steps with " > ", then drops the last
 * three characters, which both separators span. For example, lines "1路(X)" and "2路" followed by a
 * railway "G1" from P to Q give "1路 / 2路 > G1(P - Q)". Null steps, and steps with no bus line
 * nor railway, leave the text empty.
 */
@BindingAdapter(value = ["setBusPathTitle"])
fun setBusPathTitle(textView: TextView, busPath: BusPath) {
	val des = StringBuffer()
	var title = ""

	busPath.steps?.run {
		this.forEach {

			val stepBuffer = StringBuffer()
			if (it.busLines.size > 0) {
				it.busLines.forEach { line ->
					if (line != null) {
						// The lazy pattern removes each parenthesised group on its own and keeps
						// any text between groups.
						stepBuffer.append(line.busLineName?.replace(Regex("\\(.*?\\)"), "") ?: "")
						stepBuffer.append(" / ")
					}
				}
				des.append(stepBuffer.dropLast(3))
				des.append(" > ")
			}

			if (it.railway != null) {
				val railway = it.railway
				des.append(railway.trip + "(" + railway.departurestop.name + " - " + railway.arrivalstop.name + ")")
				des.append(" > ")
			}
		}
		title = des.dropLast(3).toString()
	}
	textView.text = title
}
@BindingAdapter(value = ["setBusPathDesc"])
fun setBusPathDesc(textView: TextView, busPath: BusPath) {

	// Duration and distances are truncated to Int before formatting.
	textView.text = if (busPath == null) {
		""
	} else {
		"${UnitFormatter.formatTime(busPath.duration.toInt())} | ${UnitFormatter.formatDistance(busPath.distance.toInt())} | 步行${
			UnitFormatter.formatDistance(
				busPath.walkDistance.toInt()
			)
		}"

	}
}
@BindingAdapter(value = ["setBusPathDescTime"])
fun setBusPathDescTime(textView: TextView, busPath: BusPath) {

	textView.text = if (busPath == null) {
		""
	} else {
		"${UnitFormatter.formatTime(busPath.duration.toInt())}"
	}
}
@BindingAdapter(value = ["setLineTitle"])
fun setLineTitle(textView: TextView, busPath: BusPath) {
	val time = UnitFormatter.formatTime(busPath.duration.toInt())
	val km = UnitFormatter.formatDistance(busPath.distance.toInt())
	// If either formatter returns null, the previous text stays in place.
	if (time != null && km != null) {
		textView.text = "$time($km)"
	}
}

fun showHintDialog(
	fragmentActivity: FragmentActivity,
	title: String,
	onClickCancel: () -> Unit,
	onClickNotarize: () -> Unit
) {
	bindDialog<DialogHintLayoutBinding> {
		dimAmount = 0.5f
		layoutId = R.layout.dialog_hint_layout
		gravity = Gravity.CENTER
		onCreate { binding, dialog ->
			binding.title.text = title
			// Both buttons run their callback before cancelling the dialog.
			binding.dialogClose.setOnClickListener {
				onClickCancel()
				dialog?.cancel()
			}
			binding.dialogNotarize.setOnClickListener {
				onClickNotarize()
				dialog?.cancel()
			}
		}
	}.show(fragmentActivity)
}
