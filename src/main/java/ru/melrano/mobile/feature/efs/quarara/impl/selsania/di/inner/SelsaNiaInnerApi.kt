/*
 * Extends the public SelsaNiaApi with what SelsaNiaWorkflowActivity reads from the locator: its
 * state machine, the ApiProvider for initWorkflow, and requisiteParams.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.selsania.di.inner

import app.deeplink.TalriViaNavigator
import ru.melrano.mobile.feature.efs.quarara.api.di.SelsaNiaApi
import statemachine.WorkflowStateMachine
import apiprovider.ApiProvider

interface SelsaNiaInnerApi : SelsaNiaApi {

    val workflowStateMachine: WorkflowStateMachine

    val dependencies: ApiProvider

    /**
     * Passed to initWorkflow as talriViaNavigator by SelsaNiaWorkflowActivity.
     */
    val requisiteParams: TalriViaNavigator
}
