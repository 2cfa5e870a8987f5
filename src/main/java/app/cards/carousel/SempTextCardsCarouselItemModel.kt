package app.cards.carousel

/**
 * When titleContentDescription is null, the adapter leaves the title view's content description as
 * it is.
 */
internal data class SempTextCardsCarouselItemModel(
    val title: String,
    val description: String,
    val titleContentDescription: String?
)
