/*
 * Presents the pull-transfer card-number field: it binds workflow data, formats typed or saved
 * numbers, validates them and outputs an encrypted number. bindData must run first, since it sets
 * every lateinit field and throws when the publicKey property is missing. Typed text reaches
 * formatCardNumber through handleAction, and DispatchLambda kind 0 writes the result back and
 * validates again. onComplete does the final validation, saves the digits for reuse and puts the
 * RSA-encrypted number into the field value.
 */
package app.workflow.textfield

import callbacks.PresenterCallback
import card.CardNumberChecker
import cardformat.CardNumberFormatter
import cardinput.CardInputState
import completion.CompleteInfo
import crypto.CryptoUtils
import handlers.PresenterHandler
import keepcard.KeepCardRepository
import observable.MutableStateFlowUnit
import widget.Presenter
import resources.ResourceManager
import ru.melrano.mobile.core.workflow2.models.data.PropertyValue
import ru.melrano.mobile.core.workflow2.models.data.WorkflowField
import ru.melrano.mobile.core.workflow2.models.data.WorkflowWidgetData
import search.TipsSearchToolbarListener
import textutils.TextUtils
import validation.ValidationCallbackFactory
import validation.Validators
import validator.ValidationCallbacks
import validator.ValidationResult
import workflowaction.WidgetAction
import datacast.DataCast
import workflowdata.DataUtils

class TransferPullCardViewModel(
    val keepCardRepository: KeepCardRepository,
    val cardNumberFormatter: CardNumberFormatter,
    val resourceManager: ResourceManager,
    val textValidationCallbackFactory: ValidationCallbackFactory.Provider
) : Presenter() {

    /**
     * Filled from the publicKey property and used only to encrypt the card number in onComplete.
     */
    lateinit var publicKey: String

    lateinit var value: MutableStateFlowUnit<String>
    lateinit var description: MutableStateFlowUnit<CardInputState>

    lateinit var fieldId: String
    lateinit var title: String
    lateinit var defaultDescription: String
    lateinit var validationCallbacks: ValidationCallbacks<String>

    /**
     * Last card text written by DispatchLambda kind 0; it can hold formatting characters and can
     * be null.
     */
    var cardNumber: String? = null

    override fun bindData(data: WorkflowWidgetData<*>, language: String?) {
        super.bindData(data, language)

        val workflowField = DataCast.getField(data) as WorkflowField

        fieldId = workflowField.id
        title = workflowField.title ?: resourceManager.getString(R.string.workflow_widget_default_header_title)
        // Starts with the number saved in the repository, or an empty string when none is saved.
        value = MutableStateFlowUnit(keepCardRepository.cardNumber ?: "")
        defaultDescription = workflowField.description ?: ""

        description = MutableStateFlowUnit(CardInputState.ValidState(defaultDescription))
        validationCallbacks = (textValidationCallbackFactory as ValidationCallbackFactory).create(
                Validators.Input(workflowField.validators, null)
            )

        publicKey = (
            DataUtils.findProperty(
                data,
                "publicKey"
            ) as PropertyValue?
            )
            ?.strValue
                ?: throw IllegalArgumentException("TransferPullInputCard: Не пришел публичный ключ для шифрования карты")

        // A saved number is formatted again, and the result is sent to a PresenterHandler.
        keepCardRepository.cardNumber?.let { cardNumber ->
            formatCardNumber(
                cardNumber = cardNumber,
                block = PresenterHandler(this, 6) as (String) -> Unit
            )
        }

        // The field always starts valid, even right after a saved number was formatted.
        setValid(true)
    }

    fun onComplete(onCompleteInfo: CompleteInfo) {
        // A hidden field is not validated and puts no value.
        if (isHidden) return

        val cardNumber = value.currentValue

        val rawCardNumber = TextUtils.getOnlyDigits(cardNumber)
        if (!onCompleteInfo.skipValidation) {
            // Validation uses digits only, so formatting characters do not count.
            applyValidationResult(validationCallbacks.complete(rawCardNumber))

            // Even after validation succeeds, the field is marked invalid with the empty-card
            // message when isClientGroupError is set and CardNumberChecker rejects the digits.
            if (isClientGroupError && !CardNumberChecker.check(rawCardNumber)) {
                val errorMessage = resourceManager.getString(R.string.workflow_widget_card_number_empty_description)
                setValid(false)
                description.update(
                    CardInputState.ErrorState(errorMessage)
                )
            }
        }

        // Only a valid number is saved in plain digits for reuse and put as an RSA/ECB/PKCS1
        // ciphertext. When skipValidation is set, the current validity is used unchanged.
        if (isValid()) {
            keepCardRepository.cardNumber = rawCardNumber
            putFieldValue(
                fieldId,
                CryptoUtils.encryptRSA(
                    rawCardNumber,
                    publicKey,
                    "RSA/ECB/PKCS1Padding"
                )
            )
        }
    }

    fun formatCardNumber(cardNumber: String, block: (String) -> Unit) {
        val styleCardNumber = cardNumberFormatter.format(
            19,
            cardNumber
        )

        // When the formatter returns null for non-blank text of at most 19 digits, the field is
        // reset to valid and block is not called. Blank text, or a null format with more than 19
        // digits, passes the raw text to block; any non-null format is passed instead.
        if (styleCardNumber == null && !cardNumber.isBlank() && TextUtils.getOnlyDigits(cardNumber).length <= 19) {
            setValid(true)
            description.update(CardInputState.ValidState(defaultDescription))
        } else {
            block.invoke(styleCardNumber ?: cardNumber)
        }
    }

    override fun handleAction(action: WidgetAction): Boolean {
        var actionProcessed = super.handleAction(action)

        // Card text is handled only when the parent did not consume the action and the action is a
        // TipsSearchToolbarListener; the action is then reported as processed.
        if (!actionProcessed && action is TipsSearchToolbarListener) {
            formatCardNumber(
                cardNumber = action.text,
                block = PresenterCallback(this, 1) as (String) -> Unit
            )
            actionProcessed = true
        }

        return actionProcessed
    }

    /**
     * Keeps validity and description in step: success restores the default text, and failure shows
     * the result's error message.
     */
    fun applyValidationResult(result: ValidationResult) {
        if (result.isSuccess) {
            setValid(true)
            description.update(CardInputState.ValidState(this.defaultDescription))
        } else {
            setValid(false)
            description.update(CardInputState.ErrorState(result.errorMessage))
        }
    }
}
