package app.core.text

/** Small string helpers for Java callers. */
object StringUtils {
    /** [first] followed by [second]. */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
