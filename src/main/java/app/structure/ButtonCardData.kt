package app.structure

import analytics.event.SourceBase

/** A card with texts, an icon and one button whose title is [value]; the card's id is its name. */
data class ButtonCardData(
    val name: String?,
    val title: String,
    val description: String,
    val iconUrl: String?,
    val value: String,
    val action: SourceBase?,
) : CardModel() {

    override val id: String?
        get() = name
}
