package analytics

/** Analytics of the auto-connect offboarding screen: each call sends one event named after what happened. */
open class AutoConnectOffboardingAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank AutoConnect Offboarding", analyticsManager) {

    fun onShow() = sendNamed("Show")

    fun onCancel() = sendNamed("Cancel Click")

    fun onConfirm() = sendNamed("Confirm Click")

    fun onDecline() = sendNamed("Decline Click")
}
