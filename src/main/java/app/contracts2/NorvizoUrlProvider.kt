/*
 * Looks up option values in the feature-toggle settings under the "SempLK" section and the
 * "selfEmployedMenuUfs" entry.
 */
package app.contracts2

import app.text.TextSource
import featuretoggle.FeatureToggleFacade

class NorvizoUrlProvider(private val featureToggleFacade: FeatureToggleFacade,
                                   private val norvizoUrlRepository: TextSource) : Resolver {

    /**
     * An option missing from the settings resolves to an empty string.
     */
    override fun resolve(optionName: String) =
        featureToggleFacade.settings().findOption("SempLK", "selfEmployedMenuUfs", optionName) ?: ""
}
