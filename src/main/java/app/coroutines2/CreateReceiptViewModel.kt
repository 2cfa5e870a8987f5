/*
 * Holds the state of the receipt-creation screen. Three text fields start as empty text values,
 * and snackbar events go through a flow with one spare buffer slot. The domain model is assigned
 * later.
 */
package app.coroutines2

import viewmodel.BaseViewModel
import resources.ResourceManager
import fields.FieldValue
import analytics.AnalyticsPlugin
import receiptutils.CreateReceiptUtils
import receipt.create.CreateReceiptDomainModel
import shop.currency.SempSnackBar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class CreateReceiptViewModel(
    private val resourceManager: ResourceManager,
    private val analyticsPlugin: AnalyticsPlugin,
    private val createReceiptUtils: CreateReceiptUtils,
) : BaseViewModel() {

    var isLoaded = false
    /**
     * This must be assigned before it is read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: CreateReceiptDomainModel

    val nameState = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    val detailsState = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    val hintState = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    /**
     * The extra buffer slot lets tryEmit queue one snackbar for a slow collector without
     * suspending.
     */
    val events = MutableSharedFlow<SempSnackBar>(extraBufferCapacity = 1)
}
