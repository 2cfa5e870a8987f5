/*
 * Extends the public SberKids scope with the workflow state machine and widget processor, which
 * KidsSberCardOrderWorkflowActivity fetches through ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.sberkids.impl.di.inner

import apiprovider.ApiProvider
import statemachine.WorkflowStateMachine
import ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsWorkflowApi

interface EfsSberKidsWorkflowInnerApi : EfsSberKidsWorkflowApi {

    fun getWorkflowStateMachine(): WorkflowStateMachine
    fun getWidgetProcessor(): ApiProvider
}
