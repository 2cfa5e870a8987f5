package chips

/** One chip of a chips block: its id, the text it shows and whether it is picked. */
data class SelectedProduct(
    val id: String,
    val title: String,
    val isSelected: Boolean = false,
)
