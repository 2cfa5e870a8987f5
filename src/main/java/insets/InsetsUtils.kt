package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Window insets helpers of the screens that draw under the status bar. */
object InsetsUtils {
    /** Hands [view]'s window insets to [applier] each time they are dispatched. */
    @JvmStatic
    fun applyWindowInsets(view: View, applier: (View, WindowInsetsCompat) -> WindowInsetsCompat) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> applier(v, insets) }
    }
}
