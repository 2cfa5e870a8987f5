package dimensutils

import android.content.Context
import kotlin.math.roundToInt

/** These density-independent pixels in pixels of [context]'s screen. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
