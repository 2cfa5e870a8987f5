package app.structure

import analytics.event.DeeplinkEventData

/** A titled card holding a list of promo items (null when the widget has no fields). */
data class ListCard(
    override val id: String?,
    val title: String?,
    val items: List<PromoCard>?,
) : CardModel() {

    /** One promo item of the list: title, picture and the link it opens. */
    data class PromoCard(
        val id: String?,
        val title: String,
        val imgUrl: String,
        val deepLink: DeeplinkEventData,
    )
}
