package app.util

/** Joins string parts in order, with nothing between them. */
object StringJoiner {
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
