package accessibilityapi

import accessibility.AccessibilityHelper

/** What the accessibility module offers other features: the helper that writes spoken texts. */
interface AccessibilityApi {
    fun getAccessibilityHelper(): AccessibilityHelper
}
