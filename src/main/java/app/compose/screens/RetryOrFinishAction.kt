/*
 * Runs one of two actions chosen by kind: kind 0 finishes the Activity behind a
 * ChargesScreenHolder, and any other kind retries through the fragment's view model.
 */
package app.compose.screens

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.sbolshop.impl.presentation.agreement.awaiting.compose.ShopAgreementAwaitingFragment
import shopagreement.DispatchedRetryCoroutine
import shopagreement.RetryCoroutine
import shopagreement.ShopAgreementAwaitingViewModel

class RetryOrFinishAction(
    private val kind: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when(this.kind) {
            0 -> { val holder = receiver as ChargesScreenHolder
(holder.context as Activity).finish()
 }
            else -> {
                // For any non-zero kind, receiver must be this fragment, or the cast throws
                // ClassCastException.
                val fragment = receiver as ShopAgreementAwaitingFragment
                val viewModel: ShopAgreementAwaitingViewModel = fragment.viewModel
                // Mode ordinal 0 launches RetryCoroutine in the scope's default context, and
                // ordinal 1 launches DispatchedRetryCoroutine on the view model's dispatcher.
                when(viewModel.mode.ordinal) {
                    0 -> { viewModel.viewModelScope.launch(block = RetryCoroutine(viewModel, null)) }
                    1 -> { viewModel.viewModelScope.launch(viewModel.dispatcher, block = DispatchedRetryCoroutine(viewModel, null)) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
