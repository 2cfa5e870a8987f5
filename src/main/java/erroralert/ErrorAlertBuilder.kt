package erroralert

import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.efs.models.data.ServerError

/** Fills an error alert with the title and text that the server's [error] gives. */
class ErrorAlertBuilder(private val error: ServerError, private val flags: Int) : (RichAlertDescription) -> Unit {
    override fun invoke(description: RichAlertDescription) {
        error.title?.let { description.setTitle(it) }
        error.text?.let { description.setMessage(it) }
    }
}
