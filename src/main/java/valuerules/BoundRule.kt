package valuerules

import dates.DateFormats
import resources.ResourceManager
import validation.ValidationResult
import validation.ValueRule
import java.util.Date

/**
 * A "minValue" or "maxValue" rule on a field: the typed value compared with the validator's [bound].
 * A date typed as dd.MM.yyyy is compared with a bound written yyyy-MM-dd (the server's form) or
 * dd.MM.yyyy; other text is compared as a number. Empty text, or a value or bound that can't be read,
 * breaks no bound (the "required" rule answers for empty text).
 */
abstract class BoundRule(
    val resourceManager: ResourceManager,
    message: String,
    val bound: String?,
) : ValueRule(message) {

    /** Whether [comparison] (the value compared with the bound) keeps the rule. */
    abstract fun holds(comparison: Int): Boolean

    override fun check(value: String?): ValidationResult {
        if (value.isNullOrEmpty() || bound.isNullOrEmpty()) return ValidationResult.success()
        val comparison = compareDates(value, bound) ?: compareNumbers(value, bound) ?: return ValidationResult.success()
        return result(holds(comparison))
    }

    private fun compareDates(value: String, bound: String): Int? {
        val date = DateFormats.parse(value, "dd.MM.yyyy") ?: return null
        val limit: Date = DateFormats.parse(bound, "yyyy-MM-dd") ?: DateFormats.parse(bound, "dd.MM.yyyy") ?: return null
        return date.compareTo(limit)
    }

    private fun compareNumbers(value: String, bound: String): Int? {
        val number = value.replace(',', '.').trim().toBigDecimalOrNull() ?: return null
        val limit = bound.replace(',', '.').trim().toBigDecimalOrNull() ?: return null
        return number.compareTo(limit)
    }
}

/** The "minValue" rule: the value must not be below the bound. */
class MinValueRule(resourceManager: ResourceManager, message: String, bound: String?) :
    BoundRule(resourceManager, message, bound) {
    override fun holds(comparison: Int): Boolean = comparison >= 0
}

/** The "maxValue" rule: the value must not be above the bound. */
class MaxValueRule(resourceManager: ResourceManager, message: String, bound: String?) :
    BoundRule(resourceManager, message, bound) {
    override fun holds(comparison: Int): Boolean = comparison <= 0
}
