package analytics

/** The analytics of the safe box rent workflow: its events go out under the "SafeBoxes" prefix. */
open class SafeBoxRentWfAnalyticsPlugin(analyticsManager: AnalyticsManager) : AnalyticsPlugin("SafeBoxes", analyticsManager) {
    fun onWidgetShown() = sendNamed("Rent Term Shown")

    /** A rent term chosen: its [days], the tariff a day, the sum to pay and the discount. */
    fun onRentTermSelected(days: String, tariffPerDay: String, totalSum: String, discount: String) =
        sendNamed("Rent Term Selected", "$days/$tariffPerDay/$totalSum/$discount")
}
