package app.coroutines2

import viewmodel.BaseViewModel
import fields.FieldValue
import accessibility.AccessibilityHelper
import analytics.AnalyticsPlugin
import formatting.FieldFormatter
import receipt.create.CreateReceiptDomainModel
import kotlinx.coroutines.flow.MutableStateFlow

class ReceiptFormViewModel(
    private val analyticsPlugin: AnalyticsPlugin,
    private val accessibilityHelper: AccessibilityHelper,
) : BaseViewModel() {

    lateinit var model: CreateReceiptDomainModel.Inn
    val amountState = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    val itemsState = MutableStateFlow<List<CreateReceiptDomainModel.Inn.Tip>>(emptyList())

    // Re-runs the field validators on the current text; returns the text only when the result is a plain text value.
    fun formatAmount(): String? {
        // Reads model.listValidatorType, so model must be assigned before this call or the
        // lateinit access throws.
        val formatted = FieldFormatter.format(amountState.value.text(), model.listValidatorType)
        // Every formatted result is tracked, including non-text results for which null is
        // returned.
        analyticsPlugin.trackEvent(formatted)
        amountState.value = formatted

        return (amountState.value as? FieldValue.TextValue)?.text()
    }
}
