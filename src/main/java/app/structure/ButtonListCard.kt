package app.structure

/** A card with a title over a list of buttons. */
data class ButtonListCard(
    override val id: String?,
    val title: String?,
    val buttons: List<ButtonModel>,
) : CardModel()
