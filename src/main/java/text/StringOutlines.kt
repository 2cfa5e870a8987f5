package text

/** Joins texts into one line. */
object StringOutlines {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.orEmpty() }
}
