package selfemployed.alert

/** A button of a self-employed error alert: its text and what a tap does (nothing when null). */
data class AlertButton(
    val text: String,
    val action: (() -> Unit)? = null,
)
