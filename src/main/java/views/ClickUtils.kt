package views

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second tap that comes too soon after the first. */
object ClickUtils {
    private const val DEBOUNCE_MILLIS = 500L

    @JvmStatic
    fun setOnDebouncedClickListener(view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= DEBOUNCE_MILLIS) {
                last = now
                action(it)
            }
        }
    }
}
