package tariffworkflow

import apiprovider.ApiProvider
import mobilebankstate.MobileBankState
import options.OptionsApi
import statemachine.WorkflowStateMachine

/**
 * Builds the engine of a mobile bank tariff workflow (enabling or disabling the full tariff,
 * [variant] 0 or 1) over the workflow core's options; the provider of the bank's workflows and
 * the mobile bank's state are read on each build, as the component hands them.
 */
class TariffWorkflowFactory(
    private val apiProvider: cs.a<ApiProvider>,
    private val options: cs.a<OptionsApi>,
    private val state: cs.a<MobileBankState>,
    val variant: Int,
) : cs.a<WorkflowStateMachine> {

    override fun get(): WorkflowStateMachine {
        apiProvider.get()
        state.get()
        return options.get().workflowCoreConfig().createStateMachine()
    }
}
