/*
 * Gives the safe boxes workflow its API provider and workflow state machine. getWorkflowController
 * and getWidgetProcessor are default aliases that return those same two objects.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.di.inner.wf2;

import apiprovider.ApiProvider;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import statemachine.WorkflowStateMachine;

public interface SafeBoxesFeatureWorkflow2InnerApi extends ParcelableScope, ParcelableModule {
    ApiProvider getApiProvider();

    WorkflowStateMachine getWorkflowStateMachine();

    default WorkflowStateMachine getWorkflowController() {
        return getWorkflowStateMachine();
    }

    default ApiProvider getWidgetProcessor() {
        return getApiProvider();
    }
}
