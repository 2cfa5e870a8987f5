package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.additionalcard

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface ManageAdditionalCardWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * Unlike the phone workflow scopes, this one also provides WorkflowCoreConfig alongside its
     * state machine.
     */
    fun workflowStateMachine(): WorkflowStateMachine
    fun getWorkflowStateMachine(): WorkflowStateMachine = workflowStateMachine()
    fun getResolvers(): WorkflowCoreConfig = workflowCoreConfig()

    fun workflowCoreConfig(): WorkflowCoreConfig
}
