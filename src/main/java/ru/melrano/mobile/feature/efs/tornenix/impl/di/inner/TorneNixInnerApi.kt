/*
 * Declares the merchant review workflow's dependencies as a parcelable module and scope.
 * TorneNixWorkflowActivity registers this interface with ServiceLocator and then fetches its
 * implementation from there.
 */
package ru.melrano.mobile.feature.efs.tornenix.impl.di.inner

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import fieldset.FieldSetDataProvider
import merchantanalytics.TorneNixAnalyticsMapper
import app.tornenix.analytics.TorneNixWorkflowAnalytics
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener
import statemachine.WorkflowStateMachine
import workflowconfig.WorkflowConfig

/**
 * Dependencies of the merchant review workflow. TorneNixWorkflowActivity reads every
 * property except mapper in initDependencies.
 */
public interface TorneNixInnerApi : ParcelableModule, ParcelableScope {
    val workflowStateMachine: WorkflowStateMachine
    
    /**
     * Receives the review source from the intent and the list of widget ids from the thanks
     * screen.
     */
    val analyticsPlugin: TorneNixWorkflowAnalytics
    
    val mapper: TorneNixAnalyticsMapper
    
    /**
     * Told the REST path of the review flow, either addReview or addReviewFromHistory, just before
     * the flow starts.
     */
    val apiMapper: TipsSearchToolbarListener
    
    val workflowConfig: WorkflowConfig
    
    /**
     * Source used to fill the shared field type resolver registry.
     */
    val fieldSetDataProvider: FieldSetDataProvider
}
