/*
 * Marks the view it is attached to as a heading for accessibility services.
 */
package tips.insurance.ui

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class TipsAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // The superclass fills in the default node info first, so the heading flag is added to it
        // rather than replaced.
        super.onInitializeAccessibilityNodeInfo(host, info)

        info.setHeading(true)
    }
}
