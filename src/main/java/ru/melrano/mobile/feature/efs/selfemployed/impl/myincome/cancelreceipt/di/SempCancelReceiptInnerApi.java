/*
 * Declares the dependencies a cancel-receipt scope exposes on top of ParcelableScope, one getter
 * per dependency.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.di;

import receiptworkflow.SempCancelReceiptFragmentRouter;

import apiprovider.ApiProvider;

import navigation.SempCancelReceiptNavigator;

import featureapi.ParcelableScope;

import statemachine.WorkflowStateMachine;

import deeplink.DeeplinkUriNavigator;

import localstorage.LocalDataSource;

import receiptworkflow.SempCancelReceiptLauncher;

public interface SempCancelReceiptInnerApi extends ParcelableScope {
    SempCancelReceiptFragmentRouter getCancelReceiptStrings();

    DeeplinkUriNavigator getResourceManager();

    SempCancelReceiptLauncher getReceiptDialogs();

    LocalDataSource getAnalytics();

    SempCancelReceiptNavigator getNavigator();

    /**
     * getFeatureToggles and getWorkflowStateMachine share the WorkflowStateMachine return type,
     * just as getNavigation and getWidgetProcessor share ApiProvider, so callers choose only by
     * method name.
     */
    WorkflowStateMachine getFeatureToggles();

    ApiProvider getNavigation();

    WorkflowStateMachine getWorkflowStateMachine();

    ApiProvider getWidgetProcessor();
}
