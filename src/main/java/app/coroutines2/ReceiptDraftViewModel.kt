/*
 * Keeps a receipt-creation form in state flows: screen state, client type, five text inputs, a
 * product list, a progress dialog and the total text, plus a shared flow of snackbar events. Each
 * validation step passes an input's text through FieldFormatter with validators taken from model
 * and writes the result back into its flow, so the UI sees the formatted value. A result counts as
 * valid only when it is a FieldValue.TextValue. updateTotal computes totalAmount and
 * totalTextFlow, and validateAmount later checks that total. handleError turns any throwable into
 * a failure screen state. model and _createReceiptType are lateinit, so they must be assigned
 * before any method that reads them runs.
 */
package app.coroutines2

import analytics.AnalyticsPlugin
import viewmodel.BaseViewModel
import dispatchers.CoroutineDispatchers
import app.errors.AppError
import errors.ErrorMapper
import fields.FieldValue
import formatting.AmountFormat
import formatting.FieldFormatter
import icons.IllustrationResolver
import images.LoadRequest
import deeplink.DeeplinkUriNavigator
import receiptutils.CreateReceiptUtils
import resources.ResourceManager
import app.semp.receipts.ReceiptDataSource
import app.ui.format.DateFormatter
import app.ui.format.setCalendarTime
import app.ui.format.truncateToDay
import receipt.create.CreateReceiptDomainModel
import receipt.create.CreateReceiptDomainModel.ClientTypes.ClientType
import receipt.create.CreateReceiptDomainModel.PaymentDate
import receipt.create.CreateReceiptDomainModel.Product
import receipt.state.ProgressState
import receipt.state.ReceiptState
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import shop.currency.SempSnackBar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.math.BigDecimal
import java.util.Calendar

class ReceiptDraftViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val interactor: ReceiptDataSource,
    val illustrationResolver: IllustrationResolver,
    val resourceManager: ResourceManager,
    val analyticsPlugin: AnalyticsPlugin,
    val calendarUtils: DateFormatter,
    val startCreateReceiptDelegate: StartCreateReceiptDelegate,
    val createReceiptUtils: CreateReceiptUtils,
    val uriNavigator: DeeplinkUriNavigator
) : BaseViewModel() {

    /**
     * Supplies the validators, replacements, labels and snackbar texts; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var model: CreateReceiptDomainModel
    /**
     * Passed to analytics by handleError, so it must be set before any error is handled.
     */
    lateinit var _createReceiptType: SempCreateReceiptType

    val screenState = MutableStateFlow<ReceiptState>(ReceiptState.ReceiptSuccess(null))
    /**
     * Stays null until a client type is chosen; in validateForm a null type passes the item-list
     * branch but fails the single-product branch.
     */
    val sourceTypeFlow = MutableStateFlow<ClientType?>(null)
    val accountFlow = MutableStateFlow<PaymentDate.DateItem>(PaymentDate.DateItem(0, ""))
    /**
     * Formatted with model.inn's validators; it is required only for ClientType.LegalClient.
     */
    val commentInputFlow = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    /**
     * Formatted with model.organizationName's validators and fed by onTextChanged; it is required
     * for ClientType.ForeignOrganization.
     */
    val amountInputFlow = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    val firstInputFlow = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    /**
     * Holds the cost and thirdInputFlow holds the count; updateTotal multiplies these two when
     * there is no product list.
     */
    val secondInputFlow = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    val thirdInputFlow = MutableStateFlow<FieldValue>(FieldValue.TextValue(""))
    /**
     * A non-empty list switches validateForm and updateTotal to summing and checking per product.
     */
    val itemsFlow = MutableStateFlow<List<Product>>(emptyList())
    val dialogFlow = MutableStateFlow<ProgressState>(ProgressState(false, null, null))
    /**
     * Replay 1 keeps the last snackbar for a late collector, and one extra slot lets tryEmit
     * succeed while a collector is one event behind.
     */
    val eventFlow = MutableSharedFlow<SempSnackBar>(1, 1)
    val totalTextFlow = MutableStateFlow("")

    /**
     * Starts as a resource string; after updateTotal it holds BigDecimal text such as "31.5",
     * which validateAmount formats.
     */
    var totalAmount: String = resourceManager.getString(R.string.taldavel_payment_total_zero)
    /**
     * Set by onTextChanged and by buildFieldState for non-blank input; it selects the
     * single-product branch of validateForm.
     */
    var wasEdited = false
    /**
     * Reset to 0 by setupInitValues.
     */
    var pendingCount = 0

    fun handleError(e: Throwable) {
        val error = AppError.fromThrowable(e)
        analyticsPlugin.trackError(error, _createReceiptType)
        // Replaces whatever the screen showed with the failure state, carrying the mapped stub
        // data and the same AppError that was tracked.
        screenState.value = ReceiptState.ReceiptFailure(
            stubData = ErrorMapper.mapError(
                error = e,
                resourceManager = resourceManager,
                illustrationResolver = illustrationResolver
            ),
            appError = error
        )
    }

    fun validateAmount(): Boolean {
        // Reads totalAmount as updateTotal last left it, or as its initial resource string, so
        // call updateTotal first for a current figure.
        val totalAmountResult = FieldFormatter.format(
            fieldText = totalAmount,
            validatorTypes = model.reachingMaxValueValidatorType
        )
        // Any FieldValue other than TextValue, from the max-value validators, counts as invalid
        // and triggers the amount snackbar.
        val isValid = totalAmountResult is FieldValue.TextValue

        if (!isValid) {
            val data = model.snackBarData
            eventFlow.tryEmit(
                SempSnackBar(
                    message = data.amountMessage,
                    snackBarTypes = LoadRequest.Icon(
                        icon = R.drawable.ic_alert_circel,
                        tint = false,
                        null
                    )
                )
            )
        }
        return isValid
    }

    fun validateForm(): Boolean {
        // Branches are tried in order: a product list wins over edited single fields, and with
        // neither the form snackbar is shown and false is returned.
        return when {
            itemsFlow.asStateFlow().value.isNotEmpty() -> {
                // In list mode only the organization-name and INN fields are reformatted; the
                // per-product inputs are not checked here.
                amountInputFlow.value = FieldFormatter.format(
                    fieldText = amountInputFlow.value.asText(),
                    validatorTypes = model.organizationName.validatorType
                )

                commentInputFlow.value = FieldFormatter.format(
                    fieldText = commentInputFlow.value.asText(),
                    validatorTypes = model.inn.validatorType
                )

                // Only ClientType.ForeignOrganization requires the organization name; every other
                // type, including null, passes.
                val isValidOrganizationName = when (sourceTypeFlow.asStateFlow().value) {
                    is ClientType.ForeignOrganization ->
                        amountInputFlow.asStateFlow().value is FieldValue.TextValue

                    else -> {
                        true
                    }
                }

                // Only ClientType.LegalClient requires the INN here.
                val isValidInn = when (sourceTypeFlow.asStateFlow().value) {
                    is ClientType.LegalClient ->
                        commentInputFlow.asStateFlow().value is FieldValue.TextValue

                    else -> {
                        true
                    }
                }

                // Computed before the && combination, so the amount snackbar appears even when
                // other fields are invalid.
                val isValidAmount = validateAmount()

                isValidOrganizationName && isValidAmount && isValidInn
            }

            wasEdited -> {
                // Every field is reformatted and written back first, so each flow shows its own
                // error state.
                firstInputFlow.value = FieldFormatter.format(
                    fieldText = firstInputFlow.value.asText(),
                    validatorTypes = model.productName.validatorType
                )

                secondInputFlow.value = FieldFormatter.format(
                    fieldText = secondInputFlow.value.asText(),
                    validatorTypes = model.cost.validatorType
                )

                thirdInputFlow.value = FieldFormatter.format(
                    fieldText = thirdInputFlow.value.asText(),
                    validatorTypes = model.count.validatorType
                )

                amountInputFlow.value = FieldFormatter.format(
                    fieldText = amountInputFlow.value.asText(),
                    validatorTypes = model.organizationName.validatorType
                )

                commentInputFlow.value = FieldFormatter.format(
                    fieldText = commentInputFlow.value.asText(),
                    validatorTypes = model.inn.validatorType
                )

                val isValid1 = firstInputFlow.value is FieldValue.TextValue
                val isValid2 = secondInputFlow.value is FieldValue.TextValue
                val isValid3 = thirdInputFlow.value is FieldValue.TextValue
                // Runs before the when, so the amount snackbar fires whatever the other results
                // are.
                val isValid4 = validateAmount()

                when {
                    isValid1 && isValid2 && isValid3 && isValid4 -> {
                        // ForeignOrganization needs the organization name, LegalClient needs both
                        // the INN and the organization name, PrivateClient needs neither, and a
                        // null or other type fails.
                        when (sourceTypeFlow.asStateFlow().value) {
                            is ClientType.ForeignOrganization -> {
                                amountInputFlow.asStateFlow().value is FieldValue.TextValue
                            }

                            is ClientType.LegalClient -> {
                                commentInputFlow.asStateFlow().value is FieldValue.TextValue && amountInputFlow.asStateFlow().value is FieldValue.TextValue
                            }

                            is ClientType.PrivateClient -> {
                                true
                            }

                            else -> {
                                false
                            }
                        }
                    }

                    else -> {
                        false
                    }
                }
            }

            else -> {
                val data = model.snackBarData
                eventFlow.tryEmit(
                    SempSnackBar(
                        message = data.formMessage,
                        snackBarTypes = LoadRequest.Icon(
                            icon = R.drawable.ic_alert_circel,
                            tint = false,
                            null
                        )
                    )
                )
                false
            }
        }
    }

    fun buildFieldState(
        entityVm: String,
        default: String,
        validators: List<SempValidatorType<String>>
    ): FieldValue {
        // For blank text (empty or whitespace only), the default is returned unformatted and
        // wasEdited is left unchanged.
        return if (entityVm.isNotBlank()) {
            wasEdited = true
            FieldFormatter.format(entityVm, validators)
        } else {
            FieldValue.TextValue(default)
        }
    }

    fun onTextChanged(text: String) {
        wasEdited = true
        // Replacements are applied in list order, each to the previous result, so [r1, r2] gives
        // r2.apply(r1.apply(text)); a null list leaves the text unchanged.
        val replacedText = model.organizationName.replacements?.fold(text) { acc, sempReplacement ->
            sempReplacement.apply(acc)
        } ?: text

        amountInputFlow.value = FieldFormatter.format(
            fieldText = replacedText,
            validatorTypes = model.organizationName.validatorType
        )
    }

    fun updateTotal() {
        totalAmount = if (itemsFlow.asStateFlow().value.isEmpty()) {
            // Unparsable or empty inputs count as zero, so with only a cost of "10.5" the total is
            // 0, and with a count of "3" it becomes 31.5.
            var tmpCost = AmountFormat.parse(secondInputFlow.asStateFlow().value.asText()) ?: BigDecimal.ZERO
            val tmpCount = AmountFormat.parse(thirdInputFlow.asStateFlow().value.asText()) ?: BigDecimal.ZERO
            tmpCost = tmpCost.multiply(tmpCount)

            tmpCost
        } else {
            var tmpCost = BigDecimal.ZERO
            // Sums cost × count over the products; for (2 × 3) and (1.5 × 2) the total is 9.0.
            itemsFlow.asStateFlow().value.forEach { product ->
                val tCost = AmountFormat.parse(product.cost) ?: BigDecimal.ZERO
                val tCount = AmountFormat.parse(product.count) ?: BigDecimal.ZERO
                tmpCost = tmpCost.add(tCost.multiply(tCount))
            }
            tmpCost
        }.toString()

        // The comparison is made on text against "0", so a zero with decimal places, whose
        // toString is like "0.00", takes the formatted branch.
        totalTextFlow.value = if (totalAmount == BigDecimal.ZERO.toString()) {
            model.buttons.totalLabel
        } else {
            String.format(
                resourceManager.getString(R.string.taldavel_payment_total),
                model.buttons.totalLabel,
                totalAmount
            )
        }
    }

    /**
     * Returns true, and shows the date snackbar, only when the selected date falls before the
     * first day of the current month.
     */
    fun validateDate(date: Long): Boolean {
        val selectedDate = Calendar.getInstance()
        selectedDate.setCalendarTime(date)

        val currentDate = Calendar.getInstance()
        // Moves to the 1st of this month, and truncateToDay then cuts it to that day; if today is
        // the 15th, any day of last month returns true and the 1st returns false.
        currentDate.set(Calendar.DAY_OF_MONTH, 1)
        currentDate.truncateToDay()

        val isValid = selectedDate.before(currentDate)
        if (isValid) {
            val data = model.snackBarData
            eventFlow.tryEmit(
                SempSnackBar(
                    message = data.dateMessage,
                    snackBarTypes = LoadRequest.Text(
                        text = resourceManager.getString(
                            R.string.taldavel_payment_date_tip_start
                        ),
                        needPadding = true
                    )
                )
            )
        }
        return isValid
    }

    /**
     * Puts the screen's own state back to its start once a form is loaded (the form's fields are
     * filled from the form itself): no progress dialog and no pending request.
     */
    fun setupInitValues() {
        pendingCount = 0
        dialogFlow.value = ProgressState(false, null, null)
    }
}
