package app.structure

import analytics.event.SourceBase

/** A card with one text in a text [style], running [actions] when tapped. */
data class TextCard(
    override val id: String?,
    val text: String?,
    val style: TextStyle,
    val actions: List<SourceBase>,
) : CardModel() {
    enum class TextStyle { BODY_1, BODY_2, TITLE_1, HEADLINE_1, HEADLINE_2 }
}
