/*
 * Base for loan configurations: subclasses must supply a request path and may override
 * getFeatureToggles, which by default returns an empty map of string flags.
 */
package app.loans

import debitcard.DebitCardFeatureToggle
import personaldata.PersonalDataFeatureToggle
import posfeature.PointOfSaleFeatureToggle
import visibilitysettings.VisibilitySettingsFeatureToggle

abstract class LoanConfig {
    open fun getFeatureToggles(
        pointOfSaleFeatureToggle: PointOfSaleFeatureToggle,
        debitCardFeatureToggle: DebitCardFeatureToggle,
        visibilitySettingsFeatureToggle: VisibilitySettingsFeatureToggle,
        personalDataFeatureToggle: PersonalDataFeatureToggle,
    ): Map<String, String> = mapOf()

    abstract val requestPath: String
}
