package dimens

import android.content.Context
import kotlin.math.roundToInt

/** This many density-independent pixels in pixels of [context]'s display. */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

/** [dp] in pixels of the current composition's density. */
@androidx.compose.runtime.Composable
fun dpToPx(dp: androidx.compose.ui.unit.Dp): Float =
    with(androidx.compose.ui.platform.LocalDensity.current) { dp.toPx() }
