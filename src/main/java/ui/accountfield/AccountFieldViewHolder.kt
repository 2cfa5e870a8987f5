/*
 * Binds an account-number field model to a text input and keeps the model's requisite value and
 * the shown masked text in step. On bind, the stored value goes through calculateValue, which
 * keeps the raw value and builds its formatted form. Bind also sets the IME action, the key
 * listener for the style and the trailing icon button. While the user types, afterTextChanged
 * writes the raw value back through updateValue and rewrites the field with the formatted text.
 * Validation errors show only after the field has once lost focus, which sets
 * validationStatus.checked, and changeState shows the result as an error or as the item's
 * subtitle.
 */
package ui.accountfield

import validation.ValidationChecker
import validation.ValidationState
import events.ActionEvent
import listeners.ActionListener
import adapter.BaseViewHolder
import adapter.TextEditListener
import resources.ErrorCodeResolver
import model.ButtonAction
import model.FieldModel
import model.FieldStyle
import model.MaskFormat
import model.MaskRange
import model.MaskType
import requisites.AccountNumberValue
import formatters.AccountNumberFormatter
import clicks.ClickListenerWrapper

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo

import ru.sber.nova.components.textfields.DesignTextInputBaseField
import ru.sber.nova.core.utils.CharSequenceProvider
import ru.sber.nova.core.utils.DrawableResProvider

internal class AccountFieldViewHolder(
    private val actionListener: ActionListener,
    itemView: View,
    private val accountNumberFormatter: AccountNumberFormatter
) : BaseViewHolder<FieldModel.AccountField>(itemView), TextWatcher, TextEditListener {

    private val layout: DesignTextInputBaseField = itemView.findViewById(R.id.accountFieldInput)

    /**
     * Set only by bind, so afterTextChanged and changeState check isInitialized because they can
     * run before the first bind.
     */
    private lateinit var currentItem: FieldModel.AccountField

    override fun bind(item: FieldModel.AccountField) {
        // Clears the error and subtitle from the previously bound item so they do not carry over
        // to this one.
        layout.setError(false)
        layout.setSubtitleVisible(false)

        currentItem = item

        // The watcher is detached while the stored value is pushed into the field
        layout.removeTextChangedListener(this)
        layout.reset()

        val calculateValue = calculateValue(currentItem.state.requisite.value)
        layout.setValueTextProvider(CharSequenceProvider(calculateValue.formatted))
        // Puts the cursor after the last formatted character.
        layout.setTextSelection(calculateValue.formatted.length)

        // Reattached only after the text and cursor are set, so the value pushed in by bind is not
        // handled as user input.
        layout.addTextChangedListener(this)

        // Assigning this holder replaces any listener set on the same validation status by an
        // earlier bind.
        currentItem.state.validationStatus.editListener = this

        // The last field shows a Done action and every other field shows Next.
        if (item.isLast) {
            layout.setImeOptions(EditorInfo.IME_ACTION_DONE)
        } else {
            layout.setImeOptions(EditorInfo.IME_ACTION_NEXT)
        }

        layout.setHintTextProvider(CharSequenceProvider(currentItem.hint))

        initFocusChangeListener()

        when (currentItem.style) {
            FieldStyle.Numeric -> {
                layout.setInputType(InputType.TYPE_CLASS_NUMBER)
                // Numeric fields accept only digits, hyphen and space, the characters in the
                // constant below.
                val keyListener = DigitsKeyListener.getInstance(DIGITS_AND_MASK_SEPARATORS_CHARACTERS)
                layout.setKeyListener(keyListener)
            }
            FieldStyle.Text -> {
                layout.setInputType(InputType.TYPE_CLASS_TEXT)
                val keyListener = TextKeyListener.getInstance()
                layout.setKeyListener(keyListener)
            }
        }

        when (val button = currentItem.button) {
            is ButtonAction.Hidden -> {
                layout.setIconVisible(false)
                layout.setButtonClickListener(null)
            }
            is ButtonAction.Press -> {
                // The icon and click handler are set only when resolve returns a resource.
                ErrorCodeResolver.resolve(button.info.iconRes)?.let { iconRes ->
                    layout.setIconVisible(true)
                    layout.setIconDrawable(DrawableResProvider(iconRes))
                    layout.setIconContentDescription(CharSequenceProvider(button.info.description))
                    layout.setButtonClickListener {
                        actionListener.onEvent(ActionEvent.ButtonPressedEvent(button.payload))
                    }
                }
            }
            is ButtonAction.Account -> {
                ErrorCodeResolver.resolve(button.info.iconRes)?.let { iconRes ->
                    layout.setIconVisible(true)
                    layout.setIconDrawable(DrawableResProvider(iconRes))
                    layout.setIconContentDescription(CharSequenceProvider(button.info.description))
                    // Emits the button's account number as the new value for this requisite key,
                    // together with the item amount; unlike Press, the handler is wrapped in
                    // ClickListenerWrapper.
                    layout.setButtonClickListener(ClickListenerWrapper {
                        actionListener.onEvent(
                            ActionEvent.RequisiteChangedEvent(
                                key = item.state.requisite.key,
                                value = AccountNumberValue(button.info.accountNumber),
                                amount = item.amount
                            )
                        )
                    })
                }
            }
        }
    }

    /**
     * Returns the raw value that is stored in the model and the text to show. Without a mask both
     * are the input unchanged. Numeric style drops every non-digit, so "40 81-7" becomes "40817".
     */
    private fun calculateValue(value: String): FieldValue {
        val mask = currentItem.mask
        if (mask == MaskFormat.None) {
            return FieldValue(value, value)
        }

        val style = currentItem.style
        val extractedValue = when (style) {
            FieldStyle.Numeric -> {
                buildString {
                    value.forEach {
                        if (it.isDigit()) {
                            append(it)
                        }
                    }
                }
            }
            FieldStyle.Text -> {
                value
            }
        }
        // Any mask other than None is cast to Masked, and the cast throws for any other kind.
        val masks = (mask as MaskFormat.Masked).masks
        // A mask applies to extracted lengths in (offset, offset + count]
        val maskRange = masks.find { (it.offset + 1..it.offset + it.count).contains(extractedValue.length) }

        // With no matching range, such as an empty value, the fallback is the Account type.
        // Account formatting is given the original value, not the extracted one, and shows the
        // extracted text when the formatter returns null. Every other mask type shows the
        // extracted text.
        return (maskRange ?: MaskRange(MaskType.Account, "", 0, extractedValue.length)).let {
            when (it.type) {
                MaskType.Account -> FieldValue(extractedValue, accountNumberFormatter.format(value) ?: extractedValue)
                else -> FieldValue(extractedValue, extractedValue)
            }
        }
    }

    /**
     * Does nothing before the first bind. An error shows its message as the subtitle, and a valid
     * state restores the item's own subtitle.
     */
    private fun changeState(state: ValidationState) {
        if (::currentItem.isInitialized) {
            when (state) {
                is ValidationState.ErrorState -> {
                    layout.setSubtitleTextProvider(CharSequenceProvider(state.message))
                    layout.setError(true)
                }
                ValidationState.ValidState -> {
                    layout.setSubtitleTextProvider(CharSequenceProvider(currentItem.subtitle))
                    layout.setError(false)
                }
            }
        }
    }

    /**
     * Losing focus marks the field as checked. Until then every state is valid. Once checked, an
     * empty field gaining focus counts as valid, and any other case runs ValidationChecker.
     */
    private fun initFocusChangeListener() {
        layout.setFocusChangeListener { hasFocus ->
            val requisite = currentItem.state.requisite
            val validationStatus = currentItem.state.validationStatus
            if (!hasFocus) {
                validationStatus.checked = true
            }
            val validationState = if (validationStatus.checked) {
                if (hasFocus && requisite.value.isEmpty()) {
                    ValidationState.ValidState
                } else {
                    ValidationChecker.check(requisite, validationStatus)
                }
            } else {
                ValidationState.ValidState
            }
            changeState(validationState)

            // This reduces to hasFocus or an error. A blur with an error keeps the subtitle
            // visible, and a blur while valid hides it.
            val subtitleVisible = (!hasFocus && validationState !is ValidationState.ErrorState).not()
            layout.setSubtitleVisible(subtitleVisible)
        }
    }

    /**
     * Writes the new raw value into the shared requisite and revalidates it. Once the field is
     * checked, an empty value still shows as valid rather than as an error.
     */
    private fun updateValue(newValue: String) {
        currentItem.state.requisite.value = newValue

        val requisite = currentItem.state.requisite
        val validationStatus = currentItem.state.validationStatus
        val validationState = if (validationStatus.checked) {
            if (requisite.value.isEmpty()) {
                ValidationState.ValidState
            } else {
                ValidationChecker.check(requisite, validationStatus)
            }
        } else {
            ValidationState.ValidState
        }

        changeState(validationState)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Compares the raw form of the stored value with that of the typed text, so edits that only
     * change separators leave the model untouched. The replace call fires this watcher again, and
     * the repeat stops once formatting the text gives back the same text.
     */
    override fun afterTextChanged(editable: Editable?) {
        if (::currentItem.isInitialized) {
            val viewValue = calculateValue(currentItem.state.requisite.value)
            val newValue = calculateValue(editable.toString())

            if (viewValue.extracted != newValue.extracted) {
                updateValue(newValue.extracted)
            }

            if (newValue.formatted != editable.toString() && editable != null) {
                editable.replace(0, editable.length, newValue.formatted)
            }
        }
    }

    /**
     * Lets a caller push a validation state from outside, for example after a check done
     * elsewhere.
     */
    fun updateState(newState: ValidationState) {
        changeState(newState)
    }

    /**
     * extracted is the value stored in the requisite; formatted is the text shown in the field.
     */
    data class FieldValue(
        val extracted: String,
        val formatted: String
    )

    private companion object {

        @Deprecated(message = "Просто вынес в функцию, в идеале нужно выделить в какой-то общий ресурс с набором разрешённых символов для ввода")
        const val DIGITS_AND_MASK_SEPARATORS_CHARACTERS = "0123456789- "
    }

}
