/*
 * Supplies five label strings, each read by the same helper from the "MbPerson" section of the
 * feature config under its own fixed key.
 */
package app.cards

import featuretoggle.FeatureToggleFacade

class MobileBankWfKeys(
    private val featureToggleFacade: FeatureToggleFacade
) : ProductLabels {

    override fun getTitle(): String =
        lookupFeatureValue("abChangePhoneMBWF")

    override fun getSubtitle(): String =
        lookupFeatureValue("abDisableMBWF")

    override fun getDescription(): String =
        lookupFeatureValue("abManagePhoneWF")

    override fun getLabel(): String =
        lookupFeatureValue("abAddPhoneMBWF")

    override fun getHint(): String =
        lookupFeatureValue("abEnableMBWF")

    /**
     * The config is fetched again on every call, with nothing cached. A missing value comes back
     * as an empty string.
     */
    private fun lookupFeatureValue(value: String): String =
        featureToggleFacade.getConfig().getValue("MbPerson", value).orEmpty()
}
