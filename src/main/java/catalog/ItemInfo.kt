package catalog

/** An item as the app shows it: its id and title. */
data class ItemInfo(
    val id: String,
    val title: String,
)
