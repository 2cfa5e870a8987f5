/*
 * Extends the public taldavel API with getters for dependencies that only this module's
 * implementation may use, so anything implementing it also provides getTaldaVelComponent. Each
 * member is a plain accessor with no parameters.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.di.inner;

import apiprovider.ApiProvider;

import deeplink.DeeplinkUriNavigator;

import app.image.ImageLoader;

import receiptstatus.ReceiptStatusApi;

import statemachine.WorkflowStateMachine;

import workflowcore.WorkflowCoreConfig;

import launcher.LauncherDataHolder;

import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi;

/**
 * Интерфейс, описывающий внутренние зависимости компонента, которыми не может пользоваться имплементация
 * другого модуля.
 */
public interface EfsTaldaVelInnerApi extends EfsTaldaVelApi {

    ApiProvider getPaymentNavigator();
    /**
     * Eight getters here return WorkflowStateMachine, so callers must pick the instance by method,
     * since the type alone does not tell them apart.
     */
    WorkflowStateMachine getPaymentAnalytics();
    LauncherDataHolder getPaymentCallbacks();
    WorkflowStateMachine getPaymentSettings();
    WorkflowStateMachine getPaymentState();
    WorkflowStateMachine getPaymentDialogs();
    WorkflowStateMachine getPaymentFormatter();
    WorkflowStateMachine getPaymentStore();
    WorkflowStateMachine getPaymentMapper();
    WorkflowStateMachine getPaymentConfig();
    DeeplinkUriNavigator getPaymentResources();
    ReceiptStatusApi getPaymentValidator();
    WorkflowCoreConfig getPaymentRepository();
    public ImageLoader getPaymentRouter();

    ApiProvider getWidgetProcessor();

    DeeplinkUriNavigator getWorkflowRouter();
}
