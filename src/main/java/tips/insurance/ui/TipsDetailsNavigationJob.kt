/*
 * Forwards the details view model's holder events to the host activity's navigator while the
 * fragment is started. Each event becomes a back, injectDependencies or QR payment call.
 */
package tips.insurance.ui

import detailsactions.TipsDetailsScreenHolderEvents
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import navigator.TipsFragmentNavigator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsDetailsFragment

class TipsDetailsNavigationJob(private val fragment: TipsDetailsFragment) {

    /**
     * Suspends until the fragment's lifecycle is destroyed. Collection starts each time the
     * fragment reaches STARTED and is cancelled when it drops below that state.
     */
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel
                .holderEvents
                .onEach { event -> fragment.executeHolderEvents(event) }
                .collect()
        }
    }

    private fun TipsDetailsFragment.executeHolderEvents(event: TipsDetailsScreenHolderEvents) {
        when (event) {
            is TipsDetailsScreenHolderEvents.Back -> {
                // requireActivity throws if the fragment is detached. The cast throws unless the
                // host activity implements TipsFragmentNavigator. Every branch depends on both.
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.navigateBack()
            }
            is TipsDetailsScreenHolderEvents.Close -> {
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.injectDependencies()
            }
            is TipsDetailsScreenHolderEvents.Pay -> {
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.launchQrPay(event.payload)
            }
        }
    }

}
