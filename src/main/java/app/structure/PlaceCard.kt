package app.structure

/** A card for a place, with the rest of its properties as text values by name. */
data class PlaceCard(
    override val id: String?,
    val place: String,
    val values: Map<String, String>,
) : CardModel()
