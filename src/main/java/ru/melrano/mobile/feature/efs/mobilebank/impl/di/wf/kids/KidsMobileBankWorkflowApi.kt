package ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.kids

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import deeplink.DeeplinkUriNavigator

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface KidsMobileBankWorkflowApi : ParcelableScope, ParcelableModule {

    /**
     * The kids scope adds DeeplinkUriNavigator to the state machine and core config. No other
     * workflow scope shown here provides one.
     */
    fun workflowStateMachine(): WorkflowStateMachine

    fun workflowCoreConfig(): WorkflowCoreConfig

    fun deeplinkUriNavigator(): DeeplinkUriNavigator
    fun conductorRouterFactory(): DeeplinkUriNavigator = deeplinkUriNavigator()
}
