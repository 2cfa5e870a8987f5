package units

import android.content.Context
import kotlin.math.roundToInt

/** Converts design sizes to pixels with the screen density of a context. */
object Dimensions {
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
