/*
 * A card model that carries a description, nested card widgets and an optional analytics event.
 */
package app.structure

import analytics.event.SimpleAnalyticEventData

data class OnceExpandableListData(
    override val id: String?,
    val description: String?,
    val widgets: List<CardModel>,
    val event: SimpleAnalyticEventData?
) : CardModel()
