package app.structure

/** A card with a title, an icon and a button icon. */
data class IconCard(
    override val id: String?,
    val title: String?,
    val icon: String?,
    val buttonIcon: String?,
) : CardModel()
