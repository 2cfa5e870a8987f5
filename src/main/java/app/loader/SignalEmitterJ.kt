/*
 * Sends Unit to closeEvents, the same signal LoadStateJob sends when a load fails and no source is
 * set.
 */
package app.loader

internal class SignalEmitterJ(
    private val viewModel: OnboardingViewModel
) {
    private suspend fun OnboardingViewModel.invoke() {
        closeEvents.send(Unit)
    }

    suspend operator fun invoke() {
        viewModel.run { invoke() }
    }
}
