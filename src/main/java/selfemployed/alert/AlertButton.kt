package selfemployed.alert

/** One button of an error alert: its text and the deep link it opens (null closes the alert). */
data class AlertButton(val text: String, val deeplink: String? = null)
