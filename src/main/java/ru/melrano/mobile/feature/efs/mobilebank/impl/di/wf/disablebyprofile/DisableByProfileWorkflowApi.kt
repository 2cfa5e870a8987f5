package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablebyprofile

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface DisableByProfileWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * This mirrors EnableByProfileWorkflowApi: the scope has a single state machine accessor.
     */
    fun workflowStateMachine(): WorkflowStateMachine
    fun createWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine()
}
