/*
 * A single click listener handles three cases, chosen by kind, and casts param1 and param2 to
 * different types in each. Callers must pass the pair that matches kind, or the cast throws. Kind
 * 0 reports a trip's list position to a TripAdapter. Kind 1 handles a MapFragment menu dialog that
 * may start a POI search and then closes it. Any other kind dismisses a dialog and lets an
 * AhzySplashActivity proceed.
 */
package listener

import android.app.Dialog
import android.view.View

import com.mellavel.buserwu.R
import com.mellavel.buserwu.data.entity.TripEntity
import com.mellavel.buserwu.ui.adapter.TripAdapter
import com.mellavel.buserwu.ui.fragment.MapFragment
import com.welsalia.common.module.AhzySplashActivity

class TripMenuClickListener(
        private val kind: Int,
        private val param1: Any?,
        private val param2: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // TripAdapter 中的条目点击监听
                val adapter = param1 as TripAdapter
                val trip = param2 as TripEntity
                // onItemClick receives -1 both when items is empty and when trip is not found in
                // it.
                val position = if (adapter.items.isNotEmpty()) {
                    adapter.items.indexOf(trip)
                } else {
                    -1
                }
                adapter.onItemClick.invoke(position)
            }
            1 -> { // MapFragment 中的菜单点击监听
                // The dialog may be null, but the MapFragment cast is not nullable and fails if
                // param2 is null.
                val dialog = param1 as Dialog?
                val fragment = param2 as MapFragment
                when (view?.id) {
                    R.id.cancel -> {
                        // 仅关闭对话框
                    }
                    // The search runs only when the first shown POI result is not already of this
                    // type. A null or empty list also runs it. The type in the check must match the one
                    // passed to searchPoi.
                    R.id.menu1 -> {
                        if ((fragment.viewModel().poiResults.value
                                        ?.firstOrNull()
                                        ?.type == 1).not()
                        ) {
                            // The map is cleared only when a new search starts, so picking the
                            // type already shown leaves the current results in place.
                            fragment.map().clear(true)
                            fragment.viewModel().searchPoi(1, "酒店")
                        }
                    }
                    R.id.menu2 -> {
                        if ((fragment.viewModel().poiResults.value
                                        ?.firstOrNull()
                                        ?.type == 3).not()
                        ) {
                            fragment.map().clear(true)
                            fragment.viewModel().searchPoi(3, "停车场")
                        }
                    }
                    R.id.menu3 -> {
                        if ((fragment.viewModel().poiResults.value
                                        ?.firstOrNull()
                                        ?.type == 2).not()
                        ) {
                            fragment.map().clear(true)
                            fragment.viewModel().searchPoi(2, "医院")
                        }
                    }
                    R.id.menu4 -> {
                        if ((fragment.viewModel().poiResults.value
                                        ?.firstOrNull()
                                        ?.type == 5).not()
                        ) {
                            fragment.map().clear(true)
                            fragment.viewModel().searchPoi(5, "商店")
                        }
                    }
                    R.id.menu5 -> {
                        if ((fragment.viewModel().poiResults.value
                                        ?.firstOrNull()
                                        ?.type == 4).not()
                        ) {
                            fragment.map().clear(true)
                            fragment.viewModel().searchPoi(4, "景点")
                        }
                    }
                    else -> return
                }
                dialog?.cancel()
            }
            else -> {
                val dialog = param1 as Dialog?
                val activity = param2 as AhzySplashActivity
                // The dialog is dismissed before proceed is called, and a null dialog is skipped.
                dialog?.dismiss()
                AhzySplashActivity.proceed(activity)
            }
        }
    }
}
