package adapter

import android.os.SystemClock
import android.view.View

object ClickAdapter {
    private const val INTERVAL = 500L

    /** Runs onClick on a tap, ignoring taps that follow the last handled one within INTERVAL ms. */
    @JvmStatic
    fun setSingleClick(view: View, onClick: Function0<Unit>?) {
        if (onClick == null) {
            view.setOnClickListener(null)
            return
        }
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= INTERVAL) {
                last = now
                onClick()
            }
        }
    }
}
