package pmbrtoggle

import featuretoggle.FeatureToggle

/** The toggle of the PMBR (payment by QR) feature. */
interface PmbrFeatureToggle : FeatureToggle {
    fun isPmbrEnabled(): Boolean
}
