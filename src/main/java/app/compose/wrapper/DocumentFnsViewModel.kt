/*
 * Holds the state of a document-ordering screen in one MutableStateFlow. The flow starts as a
 * loaded state of four arrangement items and later carries closed, loading and alert events.
 * Selecting an item passes the navigator's document type and the item's value to
 * DocumentRequestSender, launched in viewModelScope under CoroutineErrorHandler. That handler
 * turns uncaught failures into an AlertEvent and passes them to reportError, which logs analytics
 * only for EfsServerException with a non-null error code.
 */
package app.compose.wrapper

import interactor.DocumentFnsInteractor
import resources.ResourceManager
import activityprovider.ActivityProvider
import routing.DocumentRouter
import screen.AlertEvent
import screen.ScreenState
import screen.SempLoadedState
import screen.ClosedEvent
import errors.AppError
import app.analytics.certdocs.EventSink
import app.ui.format.DateFormatter
import app.ui.format.toErrorAlert
import banner.BannerState
import pickerstate.PickerState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import ru.sber.nova.composecore.utils.segment.Text
import ru.sber.nova.composecore.utils.segment.toImageRes
import ru.sber.nova.composecore.utils.segment.toTextString
import ru.melrano.mobile.core.bean.text.TextWrapper
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.image.models.SyncImageSourceHolder

internal class DocumentFnsViewModel(
    val documentFnsInteractor: DocumentFnsInteractor,
    val resourceManager: ResourceManager,
    val activityProvider: ActivityProvider,
    val analyticsPlugin: EventSink,
    val calendarUtils: DateFormatter,
) : ViewModel() {

	/**
	 * Set from outside the class and read only in onItemSelected, where null turns selection into
	 * a no-op.
	 */
	var navigator: DocumentRouter? = null

    /**
     * Attached to every launch in onItemSelected, so exceptions that escape DocumentRequestSender
     * become alerts instead of reaching the scope uncaught.
     */
    private val errorHandler = CoroutineErrorHandler()

    /**
     * The list order is the item order of the initial loaded state, and selectedIndex in
     * onItemSelected indexes items in that order.
     */
    private val initialItems by lazy {
        listOf(
            arrangementHero,
            arrangementToolbar,
            arrangementMainInfo,
            arrangementSbpStamp,
        )
    }

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(
        value = SempLoadedState(items = initialItems),
    )
    /**
     * This is the same instance as state, not a read-only view, so collectors of either see every
     * emission.
     */
    val uiState: MutableStateFlow<ScreenState> = state

    /**
     * Emits from a new coroutine, so the call returns before ClosedEvent is set, and a StateFlow
     * keeps only its latest value for slow collectors.
     */
    fun emitResetEvent() {
        viewModelScope.launch {
            state.emit(ClosedEvent)
        }
    }

    fun reportError(exception: Throwable) {
        // Any other Throwable is not logged.
        val serverException = exception as? EfsServerException ?: return
        val errorCode = serverException.response?.error
        if (errorCode != null) {
            // Parameters come only from an AppError; any other error logs its code with an empty
            // map.
            val params = (errorCode as? AppError)?.analyticsParams
                ?.associate { it.key to it.value }
                ?: emptyMap()
            // Parameters are ordered by key, e.g. {b=2, a=1} becomes {a=1, b=2}.
            analyticsPlugin.logEvent(errorCode.code, params.toSortedMap())
        }
    }

    /** Ends the screen: the sheet was dismissed or the alert closed. */
    fun finish() {
        emitResetEvent()
    }

    /**
     * Orders the navigator's document for the item chosen in [pickerState]. Without a navigator the
     * screen has no document to order and nothing is sent.
     */
    fun onItemSelected(state: SempLoadedState, pickerState: PickerState) {
        val documentType = navigator?.documentType ?: return
        // An index outside the passed state's items throws here, before the launch, so
        // errorHandler does not catch it.
        val item = state.items[pickerState.selectedIndex]
        viewModelScope.launch(errorHandler) {
            DocumentRequestSender(this@DocumentFnsViewModel, documentType, item.value).send()
        }
    }

    /**
     * Declared as a member so DocumentRequestSender can call it inside with(viewModel); the styled
     * text is flattened to a plain string.
     */
    fun TextWrapper<CharSequence>.resolveText(resourceManager: ResourceManager): Text.TextString =
        getText(resourceManager).toString().toTextString()

    inner class CoroutineErrorHandler
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation ends quietly, with no alert and no analytics event.
            if (exception is CancellationException) {
                return
            }

            // handleException is not suspending but emit is, so the alert is sent from a fresh
            // coroutine.
            viewModelScope.launch {
                val errorAlert = exception.toErrorAlert()
                // A missing title or message becomes empty text, and a missing button leaves its
                // action null.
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
            // This runs at once, usually before the launched alert emission.
            reportError(exception)
        }
    }
}
