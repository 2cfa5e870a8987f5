package app.structure

/** A card that shows one block of description text. */
data class DescriptionCard(
    override val id: String?,
    val description: String?,
) : CardModel()
