package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablefulltariff

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface DisableFullTariffWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * This mirrors EnableFullTariffWorkflowApi; both expose only their workflow state machine.
     */
    fun workflowStateMachine(): WorkflowStateMachine = getWorkflow()
    fun getWorkflow(): WorkflowStateMachine
    fun createWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine()
}
