/*
 * Interface extending ParcelableScope and ParcelableModule that hands out a SubscriptionsRouter, a
 * WorkflowStateMachine and two ApiProvider instances, one from getSubscriptionsConfig and one from
 * getWidgetProcessor.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.external.di.inner;

import apiprovider.ApiProvider;

import routing.SubscriptionsRouter;

import statemachine.WorkflowStateMachine;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

public interface TelraVikInnerApi extends ParcelableScope, ParcelableModule {
    SubscriptionsRouter getSubscriptionsRouter();

    ApiProvider getSubscriptionsConfig();

    WorkflowStateMachine getSubscriptionsDataSource();

    ApiProvider getWidgetProcessor();
}
