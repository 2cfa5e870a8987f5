package app.structure

/** A card with a title and subtitle on one side and a value with its subtitle on the other. */
data class ValueCard(
    override val id: String?,
    val title: String?,
    val subtitle: String?,
    val value: String?,
    val valueSubtitle: String?,
) : CardModel()
