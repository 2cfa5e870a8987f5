package routing

import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine
import dagger.internal.Provider

/**
 * A provider of a workflow component, picked by [id] from the providers it is given:
 * 3 makes the change-phone workflow's state machine, over the gateway of the [ApiProvider] that the
 * first provider gives (the second and third give the workflow core's options and the step).
 */
class RouterFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val id: Int,
) : Provider<Any> {

    override fun get(): Any = when (id) {
        3 -> {
            val apiProvider = first.get() as ApiProvider
            requireNotNull(second.get()) { "The workflow core's options are missing" }
            requireNotNull(third.get()) { "The change-phone step is missing" }
            WorkflowStateMachine(apiProvider.workflowGateway())
        }
        else -> throw IllegalArgumentException("RouterFactory provides no component $id")
    }
}
