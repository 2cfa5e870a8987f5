package contexts

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context helpers of the bindings. */
object ContextUtils {
    /** The activity [context] belongs to (unwrapping its context wrappers), null when none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
