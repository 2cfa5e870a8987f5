package payments

/** The payments' analytics events. */
object PaymentsEvents {
    object Screen {
        /**
         * A shown screen's parameters: the event id, the screen's title and subtitle, the screen it
         * was opened from, the step it reports, its labels and its origin.
         */
        data class Params(
            val eventId: String,
            val title: String,
            val subtitle: String,
            val previousScreen: String,
            val step: String,
            val labels: Map<String, String>,
            val origin: String?,
        )
    }
}
