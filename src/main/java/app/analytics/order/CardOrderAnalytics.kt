/*
 * Reports card-order interactions, received as EventListener callbacks, to the analytics gateway.
 * Each callback asks createEventBuilder for a builder named after its action, builds the event,
 * adds its own parameters to the built event and sends it at once. The label resolver is used only
 * by onPair, to turn a card id into title and subtitle parameters. The class keeps no state
 * between calls, so the callbacks can arrive in any order.
 */
package app.analytics.order

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsCategory
import analytics.AnalyticsGateway
import app.events.EventListener
import app.events.EventSource
import app.labels2.LabelResolver
import intents.StringFormatter

internal class CardOrderAnalytics(
    private val analyticsGateway: AnalyticsGateway,
    private val paramExtractor: LabelResolver
) : EventListener {

    /**
     * Sends the "History" action with Handled set to the boolean's text, "true" or "false".
     */
    override fun onFlag(isHandled: Boolean) {
        analyticsGateway.send(
            createEventBuilder("History")
                .build()
                .apply { addParameter(Companion.HANDLED, isHandled.toString(), false) }
        )
    }

    override fun onChange(from: EventSource, source: String, hasNoCards: Boolean) {
        analyticsGateway.send(
            createEventBuilder(from.name)
                .build()
                .apply { addParameter(Companion.SOURCE, source, false) }
                .apply {
                    // Cards is added only when there are no cards, with the value "none";
                    // otherwise the parameter is left out rather than sent as false.
                    if (hasNoCards) addParameter(Companion.CARDS, Companion.NONE, false)
                })
    }

    override fun onPair(source: String, cardId: String) {
        analyticsGateway.send(
            createEventBuilder("Start Button")
                .build()
                .apply {
                    // An empty source is left out, but a blank non-empty one such as " " is still
                    // sent.
                    if (source.isNotEmpty()) addParameter(Companion.SOURCE, source, false)
                }
                .apply {
                    // Both card parameters come from the label resolver and are keyed by the same
                    // cardId.
                    addParameter(Companion.ISSUE_TYPE, paramExtractor.resolveTitle(cardId), false)
                }
                .apply {
                    addParameter(Companion.CARD_TYPE, paramExtractor.resolveSubtitle(cardId), false)
                })
    }

    fun createEventBuilder(action: String): AnalyticsEventBuilder {
        val builder = AnalyticsEventBuilder()
        // The prefix already ends in a space, and the pieces are passed to concat in the order
        // prefix, action, then " Click".
        builder.event = StringFormatter.concat(Companion.CARD_ORDER_PREFIX, action, " Click")
        builder.setCategory(AnalyticsCategory.DEFAULT)
        return builder
    }

    private companion object {
        private const val CARD_ORDER_PREFIX = "Physical Card Order "
        private const val SOURCE = "Source"
        private const val ISSUE_TYPE = "IssueType"
        private const val CARD_TYPE = "CardType"
        private const val CARDS = "Cards"
        private const val NONE = "none"
        private const val HANDLED = "Handled"
    }
}
