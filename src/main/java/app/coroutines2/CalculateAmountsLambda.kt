/*
 * Asks the view model's data source for the loader animation, using the model loader's animation
 * URL and loader text.
 */
package app.coroutines2

class CalculateAmountsLambda(
    val viewModel: ReceiptDraftViewModel
) {
    suspend fun invokeSuspend() {
        val loaderType = viewModel.model.loader
        viewModel.interactor.fetchAnimation(loaderType.urlLoaderAnimation, viewModel.model.loader.loaderText)
    }
}
