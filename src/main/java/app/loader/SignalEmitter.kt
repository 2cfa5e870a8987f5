/*
 * Sends Unit to retryEvents each time it is invoked, carrying no data.
 */
package app.loader

internal class SignalEmitter(
    private val viewModel: OnboardingViewModel
) {
    private suspend fun OnboardingViewModel.invoke() {
        retryEvents.send(Unit)
    }

    suspend operator fun invoke() {
        viewModel.run { invoke() }
    }
}
