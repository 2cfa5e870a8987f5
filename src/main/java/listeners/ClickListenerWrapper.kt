package listeners

import android.os.SystemClock
import android.view.View

/** Passes a click on to [listener], leaving out a second click that comes within [INTERVAL_MS] of the one before. */
class ClickListenerWrapper(private val listener: View.OnClickListener) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) return
        lastClick = now
        listener.onClick(view)
    }

    private companion object {
        const val INTERVAL_MS = 500L
    }
}
