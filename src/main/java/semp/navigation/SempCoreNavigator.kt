/*
 * Holds the feature toggle only; the class declares no behavior.
 */
package semp.navigation

import featuretoggle.SempLkFeatureToggle

class SempCoreNavigator(
    val sempLkFeatureToggle: SempLkFeatureToggle,
)
