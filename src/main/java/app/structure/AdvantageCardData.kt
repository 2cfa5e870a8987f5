/*
 * A card model with an id, an icon and its color, a title and a subtitle.
 */
package app.structure

data class AdvantageCardData(
    override val id: String?,
    val icon: String,
    val iconColor: String,
    val title: String,
    val subtitle: String,
    ) : CardModel()
