/*
 * Pairs an integer position with a WorkflowScreen in one value.
 */
package app.esa

import ru.melrano.mobile.core.workflow2.models.data.WorkflowScreen

data class SelectedTabPositionBean(
    val position: Int,
    val screen: WorkflowScreen
)
