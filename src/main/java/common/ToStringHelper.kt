package common

/** Ends a data class's toString: appends the last field and the closing text. */
object ToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, lastValue: Any?, suffix: String): String =
        builder.append(lastValue).append(suffix).toString()
}
