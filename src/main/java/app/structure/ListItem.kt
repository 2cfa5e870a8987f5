package app.structure

import analytics.event.SourceBase

/** A list row: title, value, icon with its colour, caption and the styles of caption and title. */
data class ListItem(
    override val id: String?,
    val title: String?,
    val value: String?,
    val image: String?,
    val imageColor: String?,
    val event: SourceBase?,
    val disclosure: Boolean,
    val caption: String? = null,
    val captionStyle: Style,
    val titleStyle: Style = Style.DEFAULT,
) : CardModel() {

    /** The colour style of a text of the row. */
    enum class Style { DEFAULT, BRAND, WARNING, CRITICAL }
}
