/*
 * Supplies the built-in loan request path and a map of feature flags, each stored as the string
 * "true" or "false". Most flags copy a point-of-sale toggle, and one is hard-coded on.
 */
package app.loans

import debitcard.DebitCardFeatureToggle
import personaldata.PersonalDataFeatureToggle
import posfeature.PointOfSaleFeatureToggle
import visibilitysettings.VisibilitySettingsFeatureToggle

class DefaultLoanConfig : LoanConfig() {
    override val requestPath: String = "PosLoans/mobile/1.0/Application/Request"
    override fun getFeatureToggles(
        pointOfSaleFeatureToggle: PointOfSaleFeatureToggle,
        debitCardFeatureToggle: DebitCardFeatureToggle,
        visibilitySettingsFeatureToggle: VisibilitySettingsFeatureToggle,
        personalDataFeatureToggle: PersonalDataFeatureToggle
    ): Map<String, String> {
        return mapOf(
            "backToStoreEnabled" to pointOfSaleFeatureToggle.isBackToStoreEnabled().toString(),
            "partialInsurancesEnabled" to true.toString(),
            "linkToHiddenCardsEnabled" to (pointOfSaleFeatureToggle.isLinkToHiddenCardsEnabled() && visibilitySettingsFeatureToggle.isHiddenCardsVisibilityEnabled()).toString(),
            "linkToTransferEnabled" to pointOfSaleFeatureToggle.isLinkToTransferEnabled().toString(),
            "screenCheckEnabled" to pointOfSaleFeatureToggle.isScreenCheckEnabled().toString(),
            "timerWidgetEnabled" to pointOfSaleFeatureToggle.isTimerWidgetEnabled().toString()
        )
    }

}
