/*
 * Builds a String validation set from a list of validator types. Each entry creates one validator
 * and attaches it to the inherited mValidationCallbacks builder, in list order. The validators are
 * not kept as fields and live on only through what attach added to the builder. An empty list
 * attaches nothing, and a repeated type attaches twice.
 */
package app.validation

import app.features.FeatureToggleManager
import validation.AbstractValidationSet
import app.formvalidation.ValidationBuilder
import app.identity.cardpicker.SnackBarCallback
import app.suggests.SuggestsState

/**
 * Набор валидаторов на лимит значения ввода
 *
 * @property errorMap мапа валидационных сообщений
 * @property maxSymbols максимальное допустимое количество символов
 * @property featureToggleManager фича-тогглы
 */
internal class ValidatorSet(
    validatorTypes: List<ValidatorType>,
    private val errorMap: Map<String, String>,
    private val maxSymbols: Int,
    private val limit: Int,
    private val featureToggleManager: FeatureToggleManager,
    private val getSuggestsState: SuggestsState,
    private val showSnackBarCallback: SnackBarCallback
) : AbstractValidationSet<String>() {

    override fun getValueClass(): Class<String> = String::class.java

    init {
        // The when has no else and is used as an expression, so it must cover every ValidatorType.
        // REQUIRED gets limit in its maxSymbols slot, while MAX_SYMBOLS gets maxSymbols.
        validatorTypes.forEach { validatorType ->
            when (validatorType) {
                ValidatorType.REQUIRED -> RequiredFieldValidator(
                    errorMap,
                    limit,
                    showSnackBarCallback,
                    getSuggestsState,
                    featureToggleManager
                )
                ValidatorType.MAX_SYMBOLS -> MaxSymbolsValidator(
                    errorMap,
                    maxSymbols,
                    showSnackBarCallback,
                    getSuggestsState,
                    featureToggleManager
                )
            }.attach(mValidationCallbacks)
        }
    }
}
