package workflowcore

import ru.melrano.mobile.core.workflow2.engine.BackendWorkflowGateway
import ru.melrano.mobile.core.workflow2.engine.WorkflowGateway
import fieldset.FieldSetDataProvider
import statemachine.WorkflowStateMachine

/**
 * The workflow core's configuration: the gateway its engines talk to. A screen registers it with
 * [ResolverFactory] before it sets its workflow up; [createStateMachine] makes an engine over it.
 */
open class WorkflowCoreConfig @JvmOverloads constructor(
    val gateway: WorkflowGateway = BackendWorkflowGateway(),
) : FieldSetDataProvider {
    fun createStateMachine(): WorkflowStateMachine = WorkflowStateMachine(gateway)
}
