package validation

/**
 * One rule on a field's text ("required", "minValue"...): [check] gives the result with the rule's
 * [message] when the text breaks it. [attachTo] adds the rule to a field's rule list.
 */
abstract class ValueRule(val message: String) {
    abstract fun check(value: String?): ValidationResult

    fun attachTo(container: RuleContainer) {
        container.rules.add(this)
    }

    protected fun result(holds: Boolean): ValidationResult =
        if (holds) ValidationResult.success() else ValidationResult(false, message)
}

/** Where a field's rules attach themselves ([ValueRule.attachTo]), kept in the order they came. */
interface RuleContainer {
    val rules: MutableList<ValueRule>
}

/** A field's rule list as its checks ([ValidationCallbacks]): the first broken rule decides. */
class RuleList(initialRules: List<ValueRule>?) : ValidationCallbacks<String>, RuleContainer {
    override val rules: MutableList<ValueRule> = ArrayList(initialRules.orEmpty())

    override fun complete(value: String?): ValidationResult = validate(value, rules)
}

/** A field's rule list, under the name the date field builds it by; it starts with [initialRules] (none when null). */
fun ValidationCallbacks(initialRules: List<ValueRule>?): RuleList = RuleList(initialRules)
