package alertactions

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

/**
 * Fills an error alert from the back end's error [details]: their title and text (or message)
 * replace the alert's default ones. [kind] is the alert's kind the details are shown in.
 */
class ErrorDialogAction(
    private val details: Map<*, *>,
    private val kind: Int,
) : (RichAlertDescription) -> Unit {
    override fun invoke(description: RichAlertDescription) {
        (details["title"] as? CharSequence)?.let(description::setTitle)
        ((details["text"] ?: details["message"]) as? CharSequence)?.let(description::setMessage)
    }
}
