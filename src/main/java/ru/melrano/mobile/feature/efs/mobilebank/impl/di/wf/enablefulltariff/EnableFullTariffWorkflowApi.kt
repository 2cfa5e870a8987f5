package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablefulltariff

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface EnableFullTariffWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * This mirrors DisableFullTariffWorkflowApi; both expose only their workflow state machine.
     */
    fun workflowStateMachine(): WorkflowStateMachine
    val workflowStateMachine: WorkflowStateMachine get() = workflowStateMachine()
}
