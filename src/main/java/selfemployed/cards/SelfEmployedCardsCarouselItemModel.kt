/*
 * Holds one carousel card's display data, and the presenter fills missing fields with empty
 * strings.
 */
package selfemployed.cards

data class SelfEmployedCardsCarouselItemModel(
    val value: String,
    val background: String,
    val imageUrl: String,
    val title: String,
    val description: String
)
