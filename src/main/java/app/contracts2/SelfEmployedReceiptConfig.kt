/*
 * Supplies the receipt-creation settings by reading the feature-toggle settings of the
 * "SelfEmployedLK" section and its "selfEmployedReceiptUfs" entry.
 */
package app.contracts2

import featuretoggle.FeatureToggleFacade

class SelfEmployedReceiptConfig(private val featureToggleFacade: FeatureToggleFacade) : Labeled {

    /**
     * Uses the "createReceiptFlow" option as the name, or an empty string when it is absent.
     */
    override fun getName() =
        featureToggleFacade.settings().findOption("SelfEmployedLK", "selfEmployedReceiptUfs", "createReceiptFlow") ?: ""

    /**
     * Unlike the other two getters, this has no fallback and returns whatever sectionValue gives.
     */
    override fun getCode() =
        featureToggleFacade.settings().sectionValue("SelfEmployedLK", "selfEmployedReceiptUfs")

    override fun getLabel() =
        featureToggleFacade.settings().findOption("SelfEmployedLK", "selfEmployedReceiptUfs", "urlCreateReceipt") ?: ""
}
