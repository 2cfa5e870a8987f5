/*
 * Picks the first product's id, or null when that product is aggregated, then passes it to
 * fetchAndPublish if isStatusAvailable is true, and otherwise sends it to delayEvents.
 */
package app.loader

internal class IdEmitter(
    private val viewModel: OnboardingViewModel
) {
    private suspend fun OnboardingViewModel.invoke() {
        val currentDomainState = domainState
        if (currentDomainState.isStatusAvailable) {
            // Для агрегированного продукта id не передаётся
            val linkedProductId = currentDomainState.products.first().let { if (!it.isAggregated()) it.id else null }
            fetchAndPublish(linkedProductId)
        } else {
            // first() throws if products is empty.
            delayEvents.send(
                element = currentDomainState.products.first().let { if (!it.isAggregated()) it.id else null }
            )
        }
    }

    suspend operator fun invoke() {
        viewModel.run { invoke() }
    }
}
