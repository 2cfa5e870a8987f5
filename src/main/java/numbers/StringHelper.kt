package numbers

/** Ends a toString whose last field is a Double: appends its decimal form and the closing text. */
object StringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, lastValue: Double, suffix: String): String =
        builder.append(lastValue).append(suffix).toString()
}
