package app.cards.carousel

/**
 * When titleContentDescription is null, the adapter clears the title view's content description, so
 * the title's own text is read.
 */
internal data class SempTextCardsCarouselItemModel(
    val title: String,
    val description: String,
    val titleContentDescription: String?
)
