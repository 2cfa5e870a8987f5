package dividers

/** How a row's divider is drawn: none, short or long, with or without its margins. */
enum class DividerStyle {
    NONE,
    SHORT,
    SHORT_WITH_MARGIN,
    LONG,
    LONG_WITH_MARGIN,
    LONG_WITHOUT_MARGINS,
    ;

    companion object {
        /** The style named [name] (in any letter case); NONE for an unknown or empty name. */
        fun from(name: String?): DividerStyle = entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
    }
}
