package abtest

import app.cards.ProductLabels

/** The label of the add-phone workflow's A/B test the client is in (null when in none), from the mobile bank's test labels. */
class AddPhoneWorkflowABTestProvider(private val labels: ProductLabels) {
    fun getLabel(): String? = labels.label
}
