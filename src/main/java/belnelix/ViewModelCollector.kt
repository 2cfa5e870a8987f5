/*
 * Collects the activity view model's registration animation states, skips nulls and passes each
 * remaining state to a new WorkflowStateHandler for the same activity.
 */
package belnelix

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.presentation.EfsSelfEmployedAssignWorkflowActivity

/**
 * Собирает состояния ViewModel и делегирует их WorkflowStateHandler.
 */
internal class ViewModelCollector(
    private val activity: EfsSelfEmployedAssignWorkflowActivity
) {

    suspend fun collect() {
        // Each non-null value builds a fresh handler, so no handler state carries over between
        // states.
        activity.viewModel.registrationAnimationState
            .filterNotNull()
            .onEach { state ->
                WorkflowStateHandler(activity).handle(state)
            }
            .collect()
    }
}
