/*
 * Fetches an animation through the view model's data source with the two given values and
 * publishes it as a success screen state.
 */
package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import receipt.state.ReceiptState

class SubmitReceiptLambda(
    val scope: CoroutineScope,
    val viewModel: ReceiptDraftViewModel,
    val primaryValue: String,
    val secondaryValue: String
) {
    suspend fun invokeSuspend() {
        val result = runCatching {
            viewModel.interactor.fetchAnimation(primaryValue, secondaryValue)
        }

        // runCatching catches any throwable from the fetch, so a failed fetch still publishes
        // ReceiptSuccess, with a null animation.
        val animationFile = result.getOrNull()
        viewModel.screenState.value = ReceiptState.ReceiptSuccess(animationFile)
    }
}
