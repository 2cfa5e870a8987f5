package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.removephone

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface RemovePhoneWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * Like the add-phone and change-phone scopes, this exposes only its workflow state machine.
     */
    fun workflowStateMachine(): WorkflowStateMachine
}
