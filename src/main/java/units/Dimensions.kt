package units

import android.content.Context
import kotlin.math.roundToInt

/** Converts design sizes to pixels with the screen density of a context. */
object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** The size of the dimension resource [resId] in whole pixels of [context]'s display. */
    @JvmStatic
    fun pixelSize(resId: Int, context: Context): Int = context.resources.getDimensionPixelSize(resId)
}
