package app.structure

import analytics.event.IconData
import analytics.event.SourceBase

/** A card showing one icon with its text; the card's id is its name. */
data class IconModel(
    val name: String?,
    val value: String,
    val icon: IconData,
    val action: SourceBase?,
) : CardModel() {

    override val id: String?
        get() = name
}
