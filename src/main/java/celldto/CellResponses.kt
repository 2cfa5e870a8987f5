package celldto

/** A card of a receipt screen as the back end sends it; a missing title reads as empty. */
data class CardResponse(
    val id: String?,
    val title: String?,
    val deeplink: String?,
    val segments: List<String>?,
)

/** A row of a receipt screen as the back end sends it: "cell", "divider" or another type. */
data class CellResponse(
    val id: String?,
    val title: String?,
    val icon: String?,
    val iconTint: String?,
    val segments: List<String>?,
    val type: String?,
)
