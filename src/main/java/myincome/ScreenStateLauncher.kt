/*
 * Redraws the activity on each screen state emission, pairing it with the current filter value;
 * FilterTypeCollector handles filter changes.
 */
package myincome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity

class ScreenStateLauncher(private val activity: SempMyIncomeActivity) {

    suspend fun start() {
        // Collection runs while the lifecycle is at least CREATED and is cancelled below it.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.screenState
                .onEach { activity.updateScreen(activity.viewModel.filterState.value, it) }
                .collect()
        }
    }
}
