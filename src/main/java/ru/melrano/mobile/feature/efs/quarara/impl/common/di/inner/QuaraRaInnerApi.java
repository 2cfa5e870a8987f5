/*
 * Widens EfsQuaraRaApi, which exposes the salary card component, with getters for the router, the
 * configuration, the repository, several state machines and the other objects used inside the
 * module.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner;

import analytics.clicks.Listener;

import apiprovider.ApiProvider;

import deeplink.DeeplinkUriNavigator;

import receipt.ReceiptStatusApi;

import statemachine.WorkflowStateMachine;

import workflowcore.WorkflowCoreConfig;

import repository.SalaryCardRepository;

import safebox.rent.analytics.AnalyticsHolder;

import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi;

/**
 * Six getters return WorkflowStateMachine, two return DeeplinkUriNavigator and two return
 * ApiProvider. A consumer must therefore pick by method name, because the declared type alone does
 * not tell these objects apart.
 */
public interface QuaraRaInnerApi extends EfsQuaraRaApi {

    public DeeplinkUriNavigator getQuaraRaRouter();

    public ApiProvider getQuaraRaConfig();

    public WorkflowStateMachine getQuaraRaAnalytics();

    public Listener getQuaraRaDataSource();

    public SalaryCardRepository getQuaraRaRepository();

    public ReceiptStatusApi getQuaraRaInteractor();

    public WorkflowStateMachine getQuaraRaResourceProvider();

    public AnalyticsHolder getQuaraRaMapper();

    public WorkflowStateMachine getQuaraRaNavigator();

    public WorkflowStateMachine getCalvaVelConfirmationStateMachine();

    public WorkflowStateMachine getPayslipStateMachine();

    public ApiProvider getWidgetProcessor();

    public DeeplinkUriNavigator getWorkflowRouter();

    public WorkflowStateMachine getElleLioByClientStateMachine();

    public WorkflowCoreConfig getWorkflowSettings();
}
