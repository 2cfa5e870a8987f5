package styles

/** Whether a line divider shows under a list; the back end names it by its code. */
enum class Divider {
    NONE,
    LINE;

    companion object {
        /** The divider named [code] (case ignored); [NONE] for an unknown or missing code. */
        @JvmStatic
        fun of(code: String?): Divider = entries.firstOrNull { it.name.equals(code, ignoreCase = true) } ?: NONE
    }
}
