package errors

/** The button of an error alert: its text, the deeplink it opens (if any) and its code. */
data class ErrorAction(val text: String, val deeplink: String?, val code: String)
