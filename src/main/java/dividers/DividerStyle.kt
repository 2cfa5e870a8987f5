package dividers

/** How a row's divider is drawn: none, short or long, with or without its margins. */
enum class DividerStyle {
    NONE,
    SHORT,
    SHORT_WITH_MARGIN,
    LONG,
    LONG_WITH_MARGIN,
    LONG_WITHOUT_MARGINS,
}
