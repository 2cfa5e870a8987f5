/*
 * Supplies the checks for a new document name, taking limits and messages from the selected
 * product where it gives them and falling back to the defaults at the end of the file otherwise.
 * It returns max-length, min-length and pattern validators in that order.
 */
package document.rename

import document.data.SelectedProduct
import inputsheet.ValidatorsProvider
import uikit.Text
import validation.Validator
import validation.rules.MaxLengthValidator
import validation.rules.MinLengthValidator
import validation.rules.RegexValidator

internal data class RenameDocumentsValidatorsProvider(
    val bottomSheetUserActions: SelectedProduct?
) : ValidatorsProvider {

    override fun getValidators(): List<Validator<String, Text>> {
        val validators =  mutableListOf<Validator<String, Text>>()
        // Every validator depends on the product, so a null product yields an empty list and this
        // provider applies no rule.
        bottomSheetUserActions?.let {
            // A null or blank custom message falls back to a resource error. For example,
            // maxLength null and maxLengthError "  " give a limit of 20 with the resource message.
            validators.add(
                MaxLengthValidator(
                    it.maxLength ?: MAX_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS,
                    it.maxLengthError?.takeIf { value -> value.isNotBlank() }?.let { value ->
                        Text.Plain(value)
                    } ?: Text.Resource(R.string.efs_penalties_field_error,
                        listOf(Text.Resource(it.maxLength ?: MAX_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS))
                    )
                )
            )
            // The same fallback applies here; without a product value, the minimum defaults to 1
            // character.
            validators.add(
                MinLengthValidator(
                    it.minLength ?: MIN_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS,
                    it.minLengthError?.takeIf {value -> value.isNotBlank() }?.let { value ->
                        Text.Plain(value)
                    } ?: Text.Resource(R.string.efs_penalties_field_min_error,
                        listOf(Text.Resource(it.minLength ?: MIN_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS))
                    )
                )
            )
            // The pattern defaults to the constant below, and its fallback resource message takes
            // no format arguments.
            validators.add(
                RegexValidator(
                    it.regex ?: REGEX_FOR_DOCUMENT_NAME_FROM_EFS,
                    it.regexError?.takeIf {value -> value.isNotBlank()}?.let { value ->
                        Text.Plain(value)
                    } ?: Text.Resource(R.string.efs_penalties_regular_error,
                        formatArgs = listOf()
                    )
                )
            )
        }
        return validators
    }

}

/**
 * These defaults are used only when the selected product leaves the matching field null.
 */
private const val MAX_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS = 20
private const val MIN_NUMBER_SYMBOLS_FOR_DOCUMENT_NAME_FROM_EFS = 1
private const val REGEX_FOR_DOCUMENT_NAME_FROM_EFS = "^[\u0410-\u042f\u0430-\u044f0-9\u0401\u0451A-Za-z\\s-]+$"
