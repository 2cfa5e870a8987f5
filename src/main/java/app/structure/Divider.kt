package app.structure

import analytics.event.AspectRatio

/** A divider line between cards in a [style], inset by [paddingStart] and [paddingEnd]. */
data class Divider(
    override val id: String?,
    val style: Style,
    val paddingStart: AspectRatio?,
    val paddingEnd: AspectRatio?,
) : CardModel() {
    enum class Style { DOTTED, SOLID }
}
