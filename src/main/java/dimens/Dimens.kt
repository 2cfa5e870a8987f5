package dimens

import android.content.Context
import kotlin.math.roundToInt

/** This many density-independent pixels in pixels of [context]'s display. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
