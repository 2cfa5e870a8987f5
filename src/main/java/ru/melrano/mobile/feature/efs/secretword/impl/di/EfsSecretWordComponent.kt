/*
 * Builds the secret word feature's dependencies and registers a factory for them with the service
 * locator. Each component owns one WorkflowCoreConfig and the state machine made from it, along
 * with its own labels, navigation and state objects. Every getter returning one of these fields
 * gives the same instance for the component's life. getWorkflowFactory and getSecretWordConfig
 * build a new object on each call.
 */
package ru.melrano.mobile.feature.efs.secretword.impl.di

import analytics.AnalyticsGateway
import analytics.holder.AnalyticsGatewayHolder
import apiprovider.ApiProvider
import app.feature.FeatureToggle
import app.secretword.ScreenLabels
import app.secretword.SecretWordLauncherParamAdapter
import app.secretword.SecretWordParamRepository
import featuretoggle.FeatureToggleFacade
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.secretword.api.di.EfsSecretWordApi
import secretwordnavigation.SecretWordNavigation
import secretwordstate.SecretWordState
import statemachine.WorkflowStateMachine
import toggles.ToggleSettings
import workflowcore.WorkflowCoreConfig

/**
 * The secret word feature's component, registered with the service locator by the app's start
 * under its public API: the workflow screen takes its inner API from there. The workflow's name
 * comes from the shipped settings (`config.SecretWord.workflowName`).
 */
class EfsSecretWordComponent : EfsSecretWordInnerApi {
    private val core = WorkflowCoreConfig()
    /**
     * The state machine comes from the same core object that getAnalytics returns.
     */
    private val stateMachine = core.createStateMachine()
    /**
     * The labels read their parameters through a repository backed by FeatureToggleFacade.DEFAULT.
     */
    private val labels = SecretWordLauncherParamAdapter(SecretWordParamRepository(FeatureToggleFacade.DEFAULT))
    private val navigation = SecretWordNavigation()
    private val state = SecretWordState()

    override fun getStateMachine(): WorkflowStateMachine = stateMachine
    override fun getWorkflowFactory(): AnalyticsGatewayHolder = AnalyticsGatewayHolder(AnalyticsGateway.LOG)
    override fun getWorkflowConfigProvider(): ScreenLabels = labels
    override fun getAnalytics(): WorkflowCoreConfig = core
    override fun getCoreDependencies(): ApiProvider = ApiProvider.DEFAULT
    override fun getSecretWordNavigation(): SecretWordNavigation = navigation
    override fun getSecretWordState(): SecretWordState = state
    /**
     * A new FeatureToggle on each call. Its lambda reads CIMA_SECRET_WORD_SMART_SEARCH_ENABLED
     * from ToggleSettings each time it runs, so the result tracks the current setting, not the
     * value at construction.
     */
    override fun getSecretWordConfig(): FeatureToggle = FeatureToggle { ToggleSettings.isEnabled("CIMA_SECRET_WORD_SMART_SEARCH_ENABLED", false) }

    companion object {
        fun register() {
            // The lambda builds a new component, with its own state machine, each time the locator
            // invokes it.
            ServiceLocator.registerFactory(EfsSecretWordApi::class.java) { EfsSecretWordComponent() }
        }
    }
}
