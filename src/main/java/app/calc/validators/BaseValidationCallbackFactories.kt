package app.calc.validators

import app.calc.validation.ValidationCallbacks
import app.calc.validation.ValidationResult
import java.math.BigDecimal
import javax.inject.Inject

/** Makes the checks of the widgets' inputs, by the kind of value the input takes. */
class BaseValidationCallbackFactories @Inject constructor() {

    /** Makes the checks of one input from a [ValidationRequest]. */
    fun interface Factory<T> {
        fun create(request: ValidationRequest): ValidationCallbacks<T>
    }

    /** Checks of a decimal input (an amount, a count). */
    fun decimalCallbacks(): Factory<BigDecimal> = Factory { request -> DecimalCallbacks(request) }

    /**
     * A decimal input's checks: the text is read as a decimal number (a comma or a point before
     * the fraction, spaces ignored; anything else reads as no value). The field's rules apply in
     * order and the first broken one gives the error: "required" (a value is given), "minValue" and
     * "maxValue" (bounds, inclusive), "regexp" (the number's plain text matches). Other rules, and
     * bounds that are not numbers, are not checked. A decimal input shows no hint.
     */
    private class DecimalCallbacks(request: ValidationRequest) : ValidationCallbacks<BigDecimal> {
        private val rules = when (request) {
            is ValidationRequest.Validators -> request.validators
        }

        override fun parse(text: String?): BigDecimal? =
            text?.replace(" ", "")?.replace(',', '.')?.toBigDecimalOrNull()

        override fun complete(value: BigDecimal?): ValidationResult<BigDecimal> {
            for (rule in rules) {
                val broken = when (rule.type) {
                    "required" -> value == null
                    "minValue" -> value != null && rule.value?.toBigDecimalOrNull()?.let { value < it } == true
                    "maxValue" -> value != null && rule.value?.toBigDecimalOrNull()?.let { value > it } == true
                    "regexp" -> value != null && rule.value?.let { !Regex(it).matches(value.toPlainString()) } == true
                    else -> false
                }
                if (broken) return ValidationResult(value, false, rule.message.orEmpty())
            }
            return ValidationResult(value, true)
        }

        override fun inputHint(text: String?): Pair<Int, Int>? = null

        override fun focusHint(text: String?): Pair<Int, Int>? = null
    }
}
