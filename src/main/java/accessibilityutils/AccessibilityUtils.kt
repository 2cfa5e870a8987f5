package accessibilityutils

import android.view.View

/** Accessibility helpers for views. */
object AccessibilityUtils {

    /** Makes [delegate] describe [view] to accessibility services. */
    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: View.AccessibilityDelegate?) {
        view.accessibilityDelegate = delegate
    }
}
