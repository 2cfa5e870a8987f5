package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.addphone

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface AddPhoneWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * This is the only accessor of the add-phone scope beyond what ParcelableScope and
     * ParcelableModule declare.
     */
    fun workflowStateMachine(): WorkflowStateMachine
    fun getWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine()
}
