/*
 * Runs the interactor's load once and writes the outcome into the view model's live data. Either
 * outcome clears loading; success shows content only for a non-null screen, and failure posts an
 * error alert.
 */
package selfemployed.about

import app.ui.format.toErrorAlert
import kotlin.coroutines.cancellation.CancellationException

/**
 * Экшен загрузки основных данных экрана и сообщения [SempAboutViewModel] о том, что они загрузились.
 */
internal class SempAboutLoadAction internal constructor(
    private val viewModel: SempAboutViewModel,
) {

    suspend fun load() {
        val result = runCatching {
            viewModel.interactor.load()
        }
        // runCatching also captures CancellationException, so the failure branch rethrows it to
        // keep cancellation from appearing as an alert.
        result.onSuccess { screen ->
            viewModel.loadingLiveData.value = false

            screen ?: return@onSuccess

            viewModel.contentVisibleLiveData.value = true
            viewModel.screenLiveData.value = screen
        }.onFailure { exception ->
            if (exception is CancellationException) throw exception
            viewModel.loadingLiveData.value = false

            val alertDescription =
                exception.toErrorAlert()
            viewModel.alertEvent.value = alertDescription
        }
    }
}
