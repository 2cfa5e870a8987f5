package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablebyprofile

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface EnableByProfileWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * This mirrors DisableByProfileWorkflowApi: the scope has a single state machine accessor.
     */
    fun workflowStateMachine(): WorkflowStateMachine
    val workflowStateMachine: WorkflowStateMachine get() = workflowStateMachine()
}
