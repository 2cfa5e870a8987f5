package styles

/** The style of a server-described button, as its properties carry it ([value]). */
enum class ButtonStyle(val value: String) {
    DEFAULT("default"),
}
