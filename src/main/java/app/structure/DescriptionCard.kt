package app.structure

/** A card that shows one description text. */
data class DescriptionCard(
    override val id: String?,
    val description: String?,
) : CardModel()
