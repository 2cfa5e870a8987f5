/*
 * Sends one document request on behalf of DocumentFnsViewModel, using its state flow and services.
 * send emits LoadingEvent, records analytics ids, and asks the interactor for the document with
 * today's formatted date, the request number as a string and the document id. On success it starts
 * a PDF intent if an activity is current, then closes the screen. On failure it emits the same
 * alert the view model's handler builds and reports the error.
 */
package app.compose.wrapper

import screen.AlertEvent
import screen.LoadingEvent
import banner.BannerState
import app.ui.format.toErrorAlert
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.sber.nova.composecore.utils.segment.toImageRes
import ru.melrano.mobile.core.bean.text.TextWrapper
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder

internal class DocumentRequestSender(
    private val viewModel: DocumentFnsViewModel,
    private val documentId: String,
    private val requestNumber: Int,
) {
    suspend fun send() {
        // Loading stays shown until success emits ClosedEvent or failure emits an alert.
        viewModel.state.emit(LoadingEvent)
        viewModel.analyticsPlugin.setUserId(documentId, requestNumber.toString())
        runCatching {
            // The current time in milliseconds goes to formatDate, so the request carries the date
            // at the moment of sending.
            val date = viewModel.calendarUtils.formatDate(viewModel.calendarUtils.getCalendar().time.time)
            val requestNumber = requestNumber.toString()
            viewModel.documentFnsInteractor.requestDocument(date, requestNumber, documentId)
        }.onSuccess { epgu ->
            val selectedProduct = SempPdfIntentFactory(documentId, viewModel, epgu)
            // Without a current activity no intent starts, but the screen still closes.
            viewModel.activityProvider.getCurrentActivity()?.let { activity ->
                activity.startActivity(selectedProduct.buildIntent(activity))
            }
            // An exception thrown by building or starting the intent is outside runCatching, so it
            // escapes send to errorHandler.
            viewModel.emitResetEvent()
            viewModel.analyticsPlugin.setUserProperty(documentId, requestNumber.toString())
        }.onFailure { exception ->
            viewModel.viewModelScope.launch {
                // Brings resolveText, resourceManager and state of the view model into scope.
                with(viewModel) {
                    val errorAlert = exception.toErrorAlert()
                    val error = BannerState.Alert(
						title = (errorAlert.title ?: TextWrapper<CharSequence>("")).resolveText(resourceManager),
						message = (errorAlert.message ?: TextWrapper<CharSequence>("")).resolveText(resourceManager),
						// fallback icon when the alert has no synchronous image
						icon = ((errorAlert.image as? SyncImageSourceHolder)?.resId ?: 2131234375)
							.toImageRes(null),
						onActionClick = errorAlert.mainButton?.text?.resolveText(resourceManager),
						confirmationAction = errorAlert.positiveButton?.text?.resolveText(resourceManager),
						rejectionAction = errorAlert.negativeButton?.text?.resolveText(resourceManager),
					)
                    state.emit(AlertEvent(message = error, action = errorAlert.mainButton?.action))
                }
            }
        }.onFailure {
            // Runs after the first onFailure for the same exception.
            viewModel.reportError(it)
        }
    }
}
