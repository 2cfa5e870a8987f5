package app.loan

/** One status of a loan operation or notification, as the back end describes it. */
data class StatusInfo(
    val messageTitle: String = "",
    val message: String = "",
    val statusCode: String = "",
    val iconView: String = "",
) {
    /** The status title an alert shows. */
    val title: String get() = messageTitle

    /** The status text an alert shows. */
    val description: String get() = message

    /** The status code analytics report. */
    val id: String get() = statusCode
}
