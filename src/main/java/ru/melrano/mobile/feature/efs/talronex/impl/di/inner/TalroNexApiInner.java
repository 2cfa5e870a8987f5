/*
 * Extends the public TalroNexApi with the inner objects that TalroNex screens pull out: workflow
 * state machines, view-model factories, routers, a document store, sign status and scope, and
 * ApiProvider instances. The three workflow activities read the presenter, the state router, the
 * view model and the navigator from it. TalroNexWorkFlowActivity also reads the sign scope.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.di.inner;

import scope.SignScope;

import viewmodel.ViewModelFactory;

import apiprovider.ApiProvider;

import signproviders.AuthProvider;
import signproviders.SignProvider;
import proxymodels.ParticipantInfoViewModel;
import viewmodel.TalroNexMainViewModel;
import signproviders.TimerProvider;

import statemachine.WorkflowStateMachine;

import routing.SignRouter;

import viewmodel.ProxyViewModel;

import document.DocumentStore;

import signstatus.SignStatus;

import state.StateRouter;

import app.talronex.navigation.ProxyNavigator;

import refusal.RefusalModel;

import ru.melrano.mobile.feature.efs.talronex.api.di.TalroNexApi;

/**
 * The activities reach this interface through ServiceLocator.getFeature under the TalroNexApi
 * key.
 */
public interface TalroNexApiInner extends TalroNexApi {
    WorkflowStateMachine getOtpPresenter();

    ViewModelFactory<AuthProvider> getAuthProviders();

    SignStatus getSignStatus();

    /**
     * Each of the three workflow activities uses this state machine as its presenter, passing it
     * to workflow initialisation and calling start on it.
     */
    WorkflowStateMachine getPresenter();

    ProxyViewModel getViewModel();

    SignScope getSignScope();

    ViewModelFactory<SignProvider> getProviders();

    ProxyNavigator getSmsCodeModel();

    RefusalModel getRefusalModel();

    SignRouter getSignRouter();

    StateRouter getStateRouter();

    /**
     * The activities pass this as the navigator argument when they initialise the workflow.
     */
    ApiProvider getNavigator();

    DocumentStore getDocumentStore();

    ViewModelFactory<TimerProvider> getTimerProvider();

    ViewModelFactory<ParticipantInfoViewModel> getErrorHandlers();

    ViewModelFactory<TalroNexMainViewModel> getRequestProviders();

    ApiProvider getWidgetProcessor();
}
