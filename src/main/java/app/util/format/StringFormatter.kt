package app.util.format

/** Builds a string from its parts, in order, with nothing between them. */
object StringFormatter {
    @JvmStatic
    fun format(vararg parts: String): String = parts.joinToString("")
}
