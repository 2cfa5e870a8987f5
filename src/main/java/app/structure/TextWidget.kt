package app.structure

/**
 * A text block: a title and a text (HTML, lines broken by `<br>`), each in its own style, on a white
 * or gray background, aligned as [textAlign], with the server's top and bottom paddings.
 */
data class TextWidget(
    override val id: String?,
    val title: String?,
    val titleStyle: TextStyle?,
    val text: String?,
    val textStyle: TextStyle?,
    val backgroundColor: BackgroundColor,
    val textAlign: TextAlign,
    val topInset: String?,
    val bottomInset: String?,
) : CardModel() {
    enum class TextStyle { TITLE_1, BODY_1, BODY_2, FOOTNOTE_1_SECONDARY, FOOTNOTE_1_PRIMARY, ALERT }

    enum class BackgroundColor { WHITE, GRAY }

    enum class TextAlign { START, CENTER, END }
}
