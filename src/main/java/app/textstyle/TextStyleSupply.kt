package app.textstyle

/** The two looks of a workflow text widget, named by the widget's "style" property ([key]). */
enum class TextStyleSupply(val key: String) {
    NORMAL("normal"),
    BOLD("bold"),
}
