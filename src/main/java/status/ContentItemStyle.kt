package status

/** How an item of a notification status screen is shown: a plain text, or a text with a label. */
enum class ContentItemStyle {
    SIMPLE,
    LABELED,
}
