package app.structure

/** A card that stands for a place of the screen ([place]) with the other properties as [values]. */
data class PlaceCard(
    override val id: String?,
    val place: String,
    val values: Map<String, String>,
) : CardModel()
