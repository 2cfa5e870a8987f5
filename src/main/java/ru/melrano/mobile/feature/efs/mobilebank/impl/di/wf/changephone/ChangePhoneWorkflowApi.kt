package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.changephone

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface ChangePhoneWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * Like the add-phone scope, this exposes only its workflow state machine.
     */
    fun getStateMachine(): WorkflowStateMachine
    fun workflowStateMachine(): WorkflowStateMachine = getStateMachine()
    fun createWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine()
}
