package app.chips

/** Colour style of a chip; the widget's "c" property names it in lower case. */
enum class ClientsListResponse {
    NORMAL,
    DEFAULT,
    ACCENT,
    ADDITIONAL,
    BRIGHT,
}
