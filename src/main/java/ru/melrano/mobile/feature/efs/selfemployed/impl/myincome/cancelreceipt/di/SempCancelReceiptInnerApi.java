package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.di;

import receiptcancel.CancelReceiptStrings;

import apiprovider.ApiProvider;

import navigation.SempCancelReceiptNavigator;

import featureapi.ParcelableScope;

import statemachine.WorkflowStateMachine;

import deeplink.DeeplinkUriNavigator;

import storage.LocalDataSource;

import receiptcancel.ReceiptDialogs;

/**
 * Scope interface for the cancel-receipt screen. Any non-abstract implementation must supply every
 * getter below.
 */
public interface SempCancelReceiptInnerApi extends ParcelableScope {
    CancelReceiptStrings getCancelReceiptStrings();

    DeeplinkUriNavigator getResourceManager();

    ReceiptDialogs getReceiptDialogs();

    LocalDataSource getAnalytics();

    SempCancelReceiptNavigator getNavigator();

    WorkflowStateMachine getFeatureToggles();

    ApiProvider getNavigation();
}
