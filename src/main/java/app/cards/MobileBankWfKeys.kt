package app.cards

import featuretoggle.FeatureToggleFacade

class MobileBankWfKeys(
    private val featureToggleFacade: FeatureToggleFacade
) : ProductLabels {

    override val title: String
        get() = lookupFeatureValue("abChangePhoneMBWF")

    override val subtitle: String
        get() = lookupFeatureValue("abDisableMBWF")

    override val description: String
        get() = lookupFeatureValue("abManagePhoneWF")

    override val label: String
        get() = lookupFeatureValue("abAddPhoneMBWF")

    override val hint: String
        get() = lookupFeatureValue("abEnableMBWF")

    /**
     * Every key comes from the "MbPerson" config section and is looked up again on each property
     * access, with nothing cached.
     */
    private fun lookupFeatureValue(value: String): String =
        featureToggleFacade.getConfig().getValue("MbPerson", value)
}
