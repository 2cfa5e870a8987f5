/*
 * Relays the view model's message stream to snackbars. collectMessagesCoroutine suspends on the
 * shared flow for as long as its caller lives. For each non-null message, MessageCollector
 * launches a separate job, so collection is not held up while a snackbar shows.
 */
package app.ui.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import loader.PageLoader
import model.ExpensePageModel
import viewmodel.ExpensePageViewModel

// Выполняется собирание сообщений
suspend fun collectMessagesCoroutine(viewModel: ExpensePageViewModel, scope: CoroutineScope, hostState: PageLoader, pageModel: ExpensePageModel) {
    // Collecting a SharedFlow never completes on its own; only cancelling the calling coroutine
    // ends this call.
    viewModel.messages.asSharedFlow().collect(MessageCollector(scope, hostState, pageModel))
}

// На каждое непустое сообщение показывается снекбар
class MessageCollector(
    private val scope: CoroutineScope,
    private val hostState: PageLoader,
    private val pageModel: ExpensePageModel
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            // The message value only decides whether a snackbar appears; the text shown comes from
            // pageModel.message.
            scope.launch { snackbarShowCoroutine(hostState, pageModel) }
        }
    }
}
