/*
 * Declares the accessors a scope provides to the assign screen, so the screen obtains its
 * dependencies through these getters instead of building them. They cover view-model factories, an
 * API provider, workflow launching and state-machine objects, an animation loader, a receipt
 * status API, a labeled item and deeplink navigation.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.assign.di;

import viewmodel.ViewModelFactory;

import animation.AnimationLoaderRepository;

import apiprovider.ApiProvider;

import deeplink.DeeplinkUriNavigator;

import belnelix.WorkflowLauncher;

import app.labels.LabeledItem;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import receiptstatus.ReceiptStatusApi;

import statemachine.WorkflowStateMachine;

import assignmodel.AssignViewModel;

import activityitems.ActivityItemActions;

public interface EfsSempAssignInnerApi extends ParcelableScope, ParcelableModule {

    ApiProvider getAssignRouter();

    DeeplinkUriNavigator getAssignAnalytics();

    LabeledItem getAssignResolver();

    ViewModelFactory<AssignViewModel> getAssignPresenter();

    ViewModelFactory<ActivityItemActions> getAssignRepository();

    AnimationLoaderRepository getAssignValidator();

    WorkflowLauncher getAssignProvider();

    WorkflowStateMachine getAssignFormatter();

    ReceiptStatusApi getAssignStorage();

    /**
     * Returns the same type as getAssignPresenter, and the interface alone does not say whether
     * both give one factory. The same holds for the two WorkflowStateMachine getters and the two
     * ApiProvider getters.
     */
    ViewModelFactory<AssignViewModel> getEfsSempAssignViewModel();

    WorkflowStateMachine getAssignWorkflowStateMachine();

    ApiProvider getWidgetProcessor();
}
