/*
 * Passes each holder event from the fragment's view model to the fragment's executeHolderEvents
 * while the fragment is at least STARTED, suspending until its lifecycle is destroyed.
 */
package tips.insurance.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment

internal class LifecycleHolderEventCollector(
    private val fragment: TipsSearchFragment
) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.holderEvents.onEach(fragment::executeHolderEvents).collect()
        }
    }
}
