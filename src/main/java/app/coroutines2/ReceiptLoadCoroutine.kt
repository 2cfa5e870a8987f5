/*
 * Hands the host context and account id to the view model's navigator in a single suspending call.
 */
package app.coroutines2

import host.HostContext

class ReceiptLoadCoroutine(
    private val viewModel: ReceiptDraftViewModel,
    private val dateRange: HostContext,
    private val accountId: String
) {

    suspend fun run() {
        viewModel.uriNavigator.navigate(dateRange, accountId)
    }
}
