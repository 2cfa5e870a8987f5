/*
 * A card model with promo text, an image URL and an optional deeplink event.
 */
package app.structure

import analytics.event.DeeplinkEventData

data class PromoCard(
    override val id: String?,
    val promoText: String,
    val imageUrl: String,
    val event: DeeplinkEventData?,
) : CardModel() {
    /**
     * Replaces the generated toString, so the output is labelled Card rather than PromoCard.
     */
    override fun toString(): String =
        "Card(id=$id, promoText=$promoText, imageUrl=$imageUrl, event=$event)"
}
