/*
 * Checks that the typed text plus the current suggests text stays within maxSymbols, and shows or
 * hides the limited-suggests snackbar as the value changes. attach puts a null-safe wrapper of
 * validate and one listener on the builder. Each listener event acts only when checkConditions
 * accepts the autocomplete availability flag. ValidatorAdapter also calls validate directly.
 */
package app.validation

import app.features.FeatureToggleManager
import app.formvalidation.ValidationBuilder
import app.formvalidation.ValidationResult
import app.formvalidation.Validator
import app.formvalidation.ValueListener
import app.formvalidation.ValueValidator
import app.identity.cardpicker.SnackBarCallback
import app.suggests.SuggestsState

class MaxSymbolsValidator(
    @JvmField val errorMap: Map<String, String>,
    private val maxSymbols: Int,
    @JvmField val showSnackBarCallback: SnackBarCallback,
    private val getSuggestsState: SuggestsState,
    private val featureToggleManager: FeatureToggleManager
) : Validator<String> {
    /**
     * Assigned only in attach; because it is lateinit, reading it before attach runs throws.
     */
    private lateinit var validationBuilder: ValidationBuilder<String>

    private val nullSafeValidator = object : ValueValidator<String> {

        override fun validate(value: String?): ValidationResult {
            // A null value counts as empty, so it still fails when the suggests text alone exceeds
            // maxSymbols.
            return this@MaxSymbolsValidator.validate(value ?: "")
        }
    }

    private val nonEmptyValidator = object : ValueListener<String> {

        override fun onAdded() {
            if (getSuggestsState.checkConditions(featureToggleManager.areAutoCompleteServicesAvailable())) {
                showSnackBarCallback.needToShowLimitedSuggestsSnackBar()
            }
        }

        // Valid updates do nothing, so the snackbar is hidden only through onRemoved.
        override fun onUpdated(value: String?, isValid: Boolean) {
            if (!isValid &&
                getSuggestsState.checkConditions(featureToggleManager.areAutoCompleteServicesAvailable())
            ) {
                showSnackBarCallback.needToShowLimitedSuggestsSnackBar()
            }
        }

        override fun onRemoved() {
            if (getSuggestsState.checkConditions(featureToggleManager.areAutoCompleteServicesAvailable())) {
                showSnackBarCallback.needToHideSuggestsSnackBar()
            }
        }
    }

    override fun attach(validationBuilder: ValidationBuilder<String>) {
        // The same wrapper is added as a validator before the listener and registered after it.
        this.validationBuilder = validationBuilder.apply {
            addValidator(nullSafeValidator)
            addListener(nonEmptyValidator)
            registerValidator(nullSafeValidator)
        }
    }

    fun validate(value: String): ValidationResult {
        // Example: with maxSymbols 10, a 6-character value plus 5 characters of suggests text sums
        // to 11, so the result is invalid unless isUnlimited is set. A missing maxSymbolsError key
        // gives an empty message.
        return if (value.length + getSuggestsState().text.length > maxSymbols &&
            !getSuggestsState().isUnlimited
        ) {
            ValidationResult.invalid(
                errorMap.getOrDefault("maxSymbolsError", "")
            )
        } else {
            ValidationResult.valid()
        }
    }
}
