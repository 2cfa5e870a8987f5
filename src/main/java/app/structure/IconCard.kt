package app.structure

/** A card with a title, its icon and an optional button icon. */
data class IconCard(
    override val id: String?,
    val title: String?,
    val icon: String?,
    val buttonIcon: String?,
) : CardModel()
