/*
 * Extends the public ReuseInMobileApi with what ReuseInMobileWorkflowActivity reads: the state
 * machine, the ApiProvider for initWorkflow, and the TitledSource handed to its view model.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.reuse.di.inner

import ru.melrano.mobile.feature.efs.quarara.api.di.ReuseInMobileApi
import app.pairs.TitledSource
import statemachine.WorkflowStateMachine
import apiprovider.ApiProvider

interface ReuseInMobileInnerApi : ReuseInMobileApi {

    val workflowStateMachine: WorkflowStateMachine

    val dependencies: ApiProvider

    val scenarioProvider: TitledSource
}
