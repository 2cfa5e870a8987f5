/*
 * Keeps a BuyerInfo text field in step with its editor while applying suggestion replacements.
 * afterTextChanged stores the new length as cursorPosition and pushes the text to the field,
 * refusing growth once the recorded length reaches maxLength. It then runs each replacement in
 * order. A changed result is written back and flagged as a self change, and the following call
 * moves the caret and validates. onTextChanged records where the user's insertion ends, except
 * during self changes.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels

import android.text.Editable
import android.text.TextWatcher
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SempReplacement

class SuggestTextWatcher(private val buyerInfo: BuyerInfo) : TextWatcher {

    private var isSelfChange = false
    private var selfChangeCount = 0
    private var selfChangeStart = 0

    override fun afterTextChanged(editable: Editable?) {
        var text: String? = editable?.toString()
        val emptyText = ""
        if (text == null) {
            text = ""
        }
        val buyerInfo = this.buyerInfo
        val cursorPosition = buyerInfo.cursorPosition
        val length = text.length
        val textField = buyerInfo.textField
        if (cursorPosition < length) {
            // This compares the length recorded by the previous call, not the new one. With
            // maxLength 10 and a stored 10, an eleventh character restores the field's previous
            // text and skips validation.
            if (buyerInfo.cursorPosition < buyerInfo.maxLength.value) {
                buyerInfo.cursorPosition = text.length
                textField.update(text)
            } else {
                // The maximum length is reached, the previous text is restored
                val currentText = textField.value
                textField.set(currentText ?: emptyText)
                return
            }
        } else {
            buyerInfo.cursorPosition = text.length
            textField.update(text)
        }
        if (!isSelfChange) {
            var replacedText: String = text
            for (replacement: SempReplacement.Regexp in buyerInfo.suggestionsProvider) {
                replacedText = replacement.apply(replacedText)
            }
            // A replaced text is written back and handled by the next call
            if (replacedText != text) {
                isSelfChange = true
                selfChangeCount = replacedText.length - text.length
                buyerInfo.textField.set(replacedText)
                return
            }
        } else {
            // Worked example: typing one character at index 4 records 5 in onTextChanged. If a
            // replacement then lengthens the text by 2, the caret goes to 7.
            buyerInfo.caretPosition.value = selfChangeStart + selfChangeCount
            isSelfChange = false
        }
        val fieldValidator = buyerInfo.validator.value.validator
        buyerInfo.updateError(fieldValidator.validate(text, fieldValidator.arguments))
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (isSelfChange) {
            return
        }
        selfChangeStart = start + count
    }
}
