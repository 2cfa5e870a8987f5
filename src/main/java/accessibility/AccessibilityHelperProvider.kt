package accessibility

/** Hands out the app's accessibility helper (spoken forms of amounts) to the features' widgets. */
interface AccessibilityHelperProvider {
    val accessibilityHelper: AccessibilityHelper
}
