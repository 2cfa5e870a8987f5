/*
 * Turns an uncaught coroutine exception into a rich alert. mapError supplies the icon, title and
 * subtitle, and the alert is posted to alertLiveData with a single OK button. postValue lets this
 * run on a background dispatcher.
 */
package app.efs.error

import app.efs.error.TemplatesViewModel.Companion.mapError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription

internal class TemplatesExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: TemplatesViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // Only the first three components of the mapped config are used; its button text and
        // button event are dropped.
        val (iconResId, title, subtitle) = viewModel.mapError(exception)
        viewModel.alertLiveData.postValue(RichAlertDescription().apply {
            setIcon(iconResId)
            this.title = title
            message = subtitle
            positiveButton = AlertDescription.ButtonAction.create(R.string.ok)
        })
        val logMessage = exception.localizedMessage
    }
}
