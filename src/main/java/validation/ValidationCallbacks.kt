package validation

/** The checks of one input of a widget: [complete] checks a value against the field's rules. */
interface ValidationCallbacks<T> {
    fun complete(value: T?): ValidationResult

    /** The rules the checks run on a field's text; none unless the checks keep a rule list ([RuleList]). */
    val rules: List<ValueRule> get() = emptyList()

    /** Runs [rules] on the text of [value]: the first broken rule's result, or a valid one. */
    fun validate(value: T?, rules: List<ValueRule>): ValidationResult =
        rules.asSequence().map { it.check(value?.toString()) }.firstOrNull { !it.isValid } ?: ValidationResult.success()
}
