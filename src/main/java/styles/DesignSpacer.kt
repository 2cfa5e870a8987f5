package styles

/**
 * The gap a design spacer layout leaves under its content; [style] is the spacer style the layout
 * takes (0 for no gap).
 */
enum class DesignSpacer(private val spacerStyle: Int) {
    NONE(0),
    SPACE(1);

    fun style(): Int = spacerStyle

    companion object {
        /** The spacer named [code] (case ignored); [NONE] for an unknown or missing code. */
        @JvmStatic
        fun of(code: String?): DesignSpacer = entries.firstOrNull { it.name.equals(code, ignoreCase = true) } ?: NONE
    }
}
