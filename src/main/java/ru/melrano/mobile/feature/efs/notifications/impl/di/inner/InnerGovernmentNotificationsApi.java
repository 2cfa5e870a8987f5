/*
 * Internal dependency contract of the notifications feature. It extends GovernmentNotificationsApi
 * with getters for the workflow, the repository, preferences, navigation and receipt services.
 */
package ru.melrano.mobile.feature.efs.notifications.impl.di.inner;

import repository.NotificationsRepository;

import apiprovider.ApiProvider;

import receipt.ReceiptStatusApi;

import statemachine.WorkflowStateMachine;

import workflowcore.WorkflowCoreConfig;

import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi;

public interface InnerGovernmentNotificationsApi extends GovernmentNotificationsApi {
    /**
     * getCoroutineFactory and getCoroutineScope both return WorkflowStateMachine. getAnalytics and
     * getWorkflowRouter share DeeplinkUriNavigator, and getNotificationsStore and
     * getWidgetProcessor share ApiProvider, so a caller must choose by getter, not by type.
     */
    WorkflowStateMachine getCoroutineFactory();

    WorkflowStateMachine getCoroutineScope();

    deeplink.DeeplinkUriNavigator getAnalytics();

    NotificationsRepository getNotificationsRepository();

    WorkflowCoreConfig getNotificationsMapper();

    app.alert.AlertMapper getNotificationsUseCase();

    ApiProvider getNotificationsStore();

    preferences.NotificationsPreferences getPreferences();

    app.availability.AvailabilityChecker getNavigator();

    ReceiptStatusApi getResourceProvider();

    ApiProvider getWidgetProcessor();

    deeplink.DeeplinkUriNavigator getWorkflowRouter();
}
