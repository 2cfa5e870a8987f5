/*
 * Calls fetchAndPublish with a null feature id, whereas IdEmitter passes the first product's id
 * unless that product is aggregated.
 */
package app.loader

internal class ReloadContinuation(
    private val viewModel: OnboardingViewModel
) {
    private suspend fun OnboardingViewModel.invokeSuspend() {
        fetchAndPublish(featureId = null)
    }

    suspend operator fun invoke() {
        viewModel.run { invokeSuspend() }
    }
}
