/*
 * Internal extension of EfsSecretWordApi that adds the workflow dependencies. Go by the return
 * types: getWorkflowConfigProvider yields ScreenLabels, getAnalytics yields WorkflowCoreConfig,
 * and getWorkflowFactory yields AnalyticsGatewayHolder.
 */
package ru.melrano.mobile.feature.efs.secretword.impl.di

import analytics.holder.AnalyticsGatewayHolder
import apiprovider.ApiProvider
import app.secretword.ScreenLabels
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig
import ru.melrano.mobile.feature.efs.secretword.api.di.EfsSecretWordApi

public interface EfsSecretWordInnerApi : EfsSecretWordApi {
    public fun getStateMachine(): WorkflowStateMachine

    public fun getWorkflowFactory(): AnalyticsGatewayHolder

    public fun getWorkflowConfigProvider(): ScreenLabels

    public fun getAnalytics(): WorkflowCoreConfig

    public fun getCoreDependencies(): ApiProvider
}
