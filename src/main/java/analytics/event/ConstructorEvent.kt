/*
 * Pairs a card model with optional event data; withEventData copies it with deeplink data swapped
 * in.
 */
package analytics.event

import app.structure.CardModel

data class ConstructorEvent(
    val eventData: SourceBase?,
    val widgetSource: CardModel
) : SourceBase()

fun ConstructorEvent.withEventData(eventData: DeeplinkEventData) = ConstructorEvent(
    eventData = eventData,
    widgetSource = widgetSource
)
