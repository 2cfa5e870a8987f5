package receipt.state

/** The progress dialog of the create-receipt screen: whether it shows, and its animation and text. */
data class ProgressState(val visible: Boolean, val animationUrl: String?, val text: String?)
