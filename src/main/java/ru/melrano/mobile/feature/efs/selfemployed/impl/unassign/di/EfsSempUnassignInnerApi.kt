package ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.di

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import cc3.UnassignWorkflowConfig
import dc3.UnassignWorkflowLauncher
import statemachine.WorkflowStateMachine

/**
 * Внутреннее апи для отвязки самозанятого
 */
interface EfsSempUnassignInnerApi : ParcelableScope, ParcelableModule {

    val storage: ApiProvider

    val workflowStateMachine: WorkflowStateMachine

    val workflowRouter: DeeplinkUriNavigator

    val workflowConfig: UnassignWorkflowConfig

    /**
     * The activity uses this launcher both to start by documentId and, through its config, to
     * start without one.
     */
    val launcher: UnassignWorkflowLauncher

    /** The config's required parameter as the navigator checks it: the key "flow" and the configured flow. */
    val workFlowConfig: Map.Entry<String, String>
        get() = java.util.AbstractMap.SimpleImmutableEntry("flow", workflowConfig.flow)
}
