package card

/** A card of a receipt screen, shown to the client segments it names. */
data class Card(
    val id: String?,
    val title: String,
    val deeplink: String?,
    val segments: Set<String>,
)
