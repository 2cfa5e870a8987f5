/*
 * Supplies a label and a description read from the "SelfEmployed" feature toggle group. Both pick
 * the "autofiscalizationV2" entry when the V2 toggle is on and the "norvizo" entry otherwise, and
 * they turn a missing value into an empty string.
 */
package norvizo.config

import app.text.TextSource
import featuretoggle.FeatureToggleFacade
import featuretoggle.FeatureToggle

class NorvizoConfig(
    val featureToggleFacade: FeatureToggleFacade,
    val sempFeatureToggle: FeatureToggle
) : TextSource {
    override fun label(): String {
        // Toggles are read again on every call, so a change to the V2 toggle moves the label and
        // the description to the other entry together.
        return featureToggleFacade.getToggles().getValue(
            "SelfEmployed",
            if (sempFeatureToggle.isNorvizoV2Enabled()) "autofiscalizationV2" else "norvizo",
            "urlFlow"
        ).orEmpty()
    }

    override fun description(): String {
        return featureToggleFacade.getToggles().getValue(
            "SelfEmployed",
            if (sempFeatureToggle.isNorvizoV2Enabled()) "autofiscalizationV2" else "norvizo",
            "flow"
        ).orEmpty()
    }
}
