package headeraction

/** The looks of a section header's action. */
enum class HeaderActionStyle {
    Default,
    Accent,
}
