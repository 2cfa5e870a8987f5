package dimens

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

/** Converts sizes given by the back end into pixels of the display. */
object DimensionUtils {
    /** [value] scale-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun spToDp(value: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), context.resources.displayMetrics).roundToInt()

    /** [value] density-independent pixels in pixels of [context]'s display. */
    @JvmStatic
    fun dpToPx(value: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).roundToInt()
}
