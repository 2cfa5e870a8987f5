package onboardinganalytics

import analytics.AnalyticsManager
import analytics.AnalyticsPlugin
import mobilebank.onboarding.MobileBankOnboardingState
import onboardingsource.PendingAction

/** Analytics of the mobile-bank onboarding. */
open class MobileBankOnboardingAnalyticsPlugin @JvmOverloads constructor(
    analyticsManager: AnalyticsManager = AnalyticsManager(),
) : AnalyticsPlugin("MobileBank Onboarding", analyticsManager) {

    fun trackLoading(source: PendingAction?, state: MobileBankOnboardingState) =
        sendNamed("Loading", "${source?.name}/${state.products.size}")

    fun trackAction(action: String, value: String) = sendNamed(action, value)

    /** The onboarding's state came from the bank: for [source], with its products. */
    fun onStateLoaded(source: PendingAction?, state: MobileBankOnboardingState) =
        sendNamed("Loaded", "${source?.name}/${state.products.size}")
}
