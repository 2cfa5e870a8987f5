package app.dismiss

/** The app's message bus: a feature sends a [MessageData] that the app shows (a snackbar, for one). */
interface MessageBus {
    fun send(message: MessageData)
}

/** A message for the [MessageBus]: what kind of message it is and its text. */
data class MessageData(val type: MessageTypes, val text: String)

/** The kinds of [MessageData]. */
enum class MessageTypes {
    /** An error snackbar that a feature asks the app to show. */
    SHOW_ERROR_SNACKBAR_FROM_FEATURE
}

/** A picked file that is too large to upload. */
class FileTooLargeException(message: String? = null) : Exception(message)

/** The common strings the button widget shows its errors with. */
object CommonStrings {
    val picture_picker_no_upload_too_large = R.string.picture_picker_no_upload_too_large
    val error_unknown = R.string.error_unknown
}
