package analytics

/** The category an analytics event is filed under. */
enum class AnalyticsCategory(val value: String) {
    DEFAULT("Default"),
    GENERAL("General"),
    CLICK("Click"),
    SECONDARY("Secondary"),
    SAFE_BOX("SafeBox"),
    SELF_EMPLOYED("SelfEmployed"),
    SE_PROJECT("SE Project"),
    Comprehensive("Comprehensive"),
}
