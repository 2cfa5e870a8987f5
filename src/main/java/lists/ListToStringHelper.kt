package lists

/** Ends a toString whose last field is a list: appends the list's elements in brackets and the closing text. */
object ListToStringHelper {
    @JvmStatic
    fun build(builder: StringBuilder, list: List<*>, suffix: String): String =
        builder.append(list.joinToString(prefix = "[", postfix = "]")).append(suffix).toString()
}
