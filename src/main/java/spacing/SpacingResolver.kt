package spacing

import android.util.TypedValue
import android.view.View

/** Turns a spacing given in dp into pixels for the screen that [view] is shown on. */
object SpacingResolver {
    @JvmStatic
    fun resolve(dp: Int, view: View): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()
}
