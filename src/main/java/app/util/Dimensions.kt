package app.util

import android.content.Context

/** [dp] in pixels with the screen density of [context]. */
fun dpToPx(dp: Int, context: Context): Int = units.Dimensions.dpToPx(dp, context)
