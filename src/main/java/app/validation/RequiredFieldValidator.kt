/*
 * Adds only a listener to the builder and no value check, so it never marks a value invalid. It
 * shows the limited-suggests snackbar when the value becomes null or empty and hides it on
 * removal, both only when checkConditions accepts the autocomplete availability flag.
 */
package app.validation

import app.features.FeatureToggleManager
import app.formvalidation.ValidationBuilder
import app.formvalidation.Validator
import app.formvalidation.ValueListener
import app.identity.cardpicker.SnackBarCallback
import app.suggests.SuggestsState

class RequiredFieldValidator(
    private val errorMap: Map<String, String>,
    private val maxSymbols: Int,
    private val showSnackBarCallback: SnackBarCallback,
    private val getSuggestsState: SuggestsState,
    private val featureToggleManager: FeatureToggleManager
) : Validator<String> {
    private val emptyListener = object : ValueListener<String> {

        override fun onUpdated(value: String?, isValid: Boolean) {
            // isValid is ignored here; only whether the value is empty matters.
            if (value.isNullOrEmpty() &&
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
        validationBuilder.addListener(emptyListener)
    }
}
