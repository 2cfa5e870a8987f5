package app.domain.screens

/** How a server-described cell separates itself from the next one. */
enum class DividerStyle {
    NONE,
    SHORT,
    LONG,
}
