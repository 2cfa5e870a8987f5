/*
 * A typed card model with optional title, subtitle and icon, a required icon color and an optional
 * analytics event.
 */
package app.structure

import analytics.event.ParameterSource

data class DetailCard(
    override val id: String?,
    val type: String,
    val title: String?,
    val subtitle: String?,
    val icon: String?,
    val iconColor: String,
    val event: ParameterSource?,
) : CardModel() {
    /**
     * Replaces the generated toString, so the output is labelled Card rather than DetailCard and
     * lists every property in declaration order.
     */
    override fun toString(): String =
        "Card(id=$id, type=$type, title=$title, subtitle=$subtitle, icon=$icon, iconColor=$iconColor, event=$event)"
}
