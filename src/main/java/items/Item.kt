package items

/** One item of a list the back end answers with: its id and title. */
data class Item(
    val id: String,
    val title: String,
)
