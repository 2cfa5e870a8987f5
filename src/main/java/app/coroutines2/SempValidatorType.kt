package app.coroutines2

/** One rule a receipt field's value must keep; [check] gives the rule's message when [value] breaks it. */
interface SempValidatorType<T> {
    fun check(value: T): String?

    /** The value must not be blank. */
    class Required(private val message: String) : SempValidatorType<String> {
        override fun check(value: String): String? = message.takeIf { value.isBlank() }
    }

    /** The value (a sum) must not pass [max]. */
    class MaxValue(private val max: java.math.BigDecimal, private val message: String) : SempValidatorType<String> {
        override fun check(value: String): String? =
            formatting.AmountFormat.parse(value)?.takeIf { it > max }?.let { message }
    }
}
