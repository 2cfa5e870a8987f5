package tariffworkflow

import apiprovider.ApiProvider
import mobilebankstate.MobileBankState
import options.OptionsApi
import statemachine.WorkflowStateMachine
import dagger.internal.Provider

/**
 * Builds the engine of a mobile bank tariff workflow (enabling or disabling the full tariff,
 * [variant] 0 or 1) over the workflow core's options; the provider of the bank's workflows and
 * the mobile bank's state are read on each build, as the component hands them.
 */
class TariffWorkflowFactory(
    private val apiProvider: Provider<ApiProvider>,
    private val options: Provider<OptionsApi>,
    private val state: Provider<MobileBankState>,
    val variant: Int,
) : Provider<WorkflowStateMachine> {

    override fun get(): WorkflowStateMachine {
        apiProvider.get()
        state.get()
        return options.get().workflowCoreConfig().createStateMachine()
    }
}
