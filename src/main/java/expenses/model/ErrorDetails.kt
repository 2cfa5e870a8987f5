package expenses.model

/** What the back end said when it refused an expenses request: its error code, text and title. */
data class ErrorDetails(val code: String, val text: String, val title: String)
