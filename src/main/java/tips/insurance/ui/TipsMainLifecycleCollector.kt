/*
 * Collects the main view model's holder events while the fragment is at least started and turns
 * each one into navigation. The events open the search or details routes, go back, call
 * injectDependencies on the host navigator, or open an agreement document through the fragment's
 * pdfLauncher.
 */
package tips.insurance.ui

import mainactions.TipsMainScreenHolderEvents
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import navigator.TipsFragmentNavigator
import route.TipsRoute
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsMainFragment

class TipsMainLifecycleCollector(private val fragment: TipsMainFragment) {

    /**
     * repeatOnLifecycle suspends until the fragment is destroyed. It restarts collection on every
     * entry into STARTED and cancels it when the fragment stops.
     */
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel
                .holderEvents
                .onEach { event ->
                    fragment.executeHolderEvent(event)
                }.collect()
        }
    }

    private fun TipsMainFragment.executeHolderEvent(event: TipsMainScreenHolderEvents) {
        when (event) {
            is TipsMainScreenHolderEvents.ShowSearchScreen -> {
                // requireActivity throws if the fragment is detached. The cast throws unless the
                // host activity implements TipsFragmentNavigator. Every navigator branch relies on
                // both.
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.showScreen(TipsRoute.Search(event.teamId))
            }
            is TipsMainScreenHolderEvents.ShowDetailsScreen -> {
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.showScreen(TipsRoute.Details(event.individualId))
            }
            is TipsMainScreenHolderEvents.Exit -> {
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.navigateBack()
            }
            is TipsMainScreenHolderEvents.NavigateToMain -> {
                val navigator = requireActivity() as TipsFragmentNavigator
                navigator.injectDependencies()
            }
            is TipsMainScreenHolderEvents.ShowAgreement -> {
                // The agreement is passed as a one-element list holding the event's URL, together
                // with the event's title and the fragment's context.
                pdfLauncher.open(
                    requireContext(),
                    listOf(event.url),
                    event.title,
                )
            }
        }
    }
}
