package app.banner2

/** The styles a hint banner widget is given by its "style" property. */
enum class HintStyle(val value: String) {
    BASIC("basic"),
    WARNING("warning"),
}
