/*
 * Redraws the activity whenever the view model's filter state emits, pairing each new filter with
 * whatever screen state is current at that moment; ScreenStateLauncher does the reverse.
 */
package myincome

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.SempMyIncomeActivity

class FilterTypeCollector(private val activity: SempMyIncomeActivity) {

    suspend fun collect() {
        activity.viewModel.filterState
            .onEach { filter ->
                activity.updateScreen(filter, activity.viewModel.screenState.value)
            }
            .collect()
    }
}
