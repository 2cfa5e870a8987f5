package notifications

/** A notification page's analytics parameters, as its view model keeps them: event id, labels and origin. */
data class ScreenParams(
    val eventId: String,
    val labels: Map<String, String>,
    val origin: String?,
)
