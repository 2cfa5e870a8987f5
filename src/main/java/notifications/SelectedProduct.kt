package notifications

/**
 * A snackbar with a countdown that the NorneLix receipt form shows: its [message], the name of its
 * icon ([iconName], none when null) and the seconds the countdown starts from.
 */
data class SelectedProduct(
    val message: String,
    val iconName: String?,
    val timerSeconds: Int,
)
