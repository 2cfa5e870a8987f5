/*
 * Declares, as one ParcelableScope, getters for the objects the loan feature works with. Going by
 * their types, these are a SelectedProduct, loan dependencies, an AnalyticsPlugin, an ApiProvider,
 * a Navigator, a WorkflowStateMachine, Storage, a TemplateProvider, a WorkflowModel, a
 * TipsSearchToolbarListener, and the loan event bus, interactors and router.
 */
package ru.melrano.mobile.feature.efs.loan.api.di;

import apiprovider.ApiProvider;

import featureapi.ParcelableScope;

import product.SelectedProduct;

import workflowmodel.WorkflowModel;

import common.TipsSearchToolbarListener;

import statemachine.WorkflowStateMachine;

public interface EfsLoanFeatureApi extends ParcelableScope {
    SelectedProduct getActionsProvider();

    loanproduct.Dependencies getDependencies();

    analytics.AnalyticsPlugin getEventsSource();

    ApiProvider getFormProvider();

    navigation.Navigator getNavigator();

    WorkflowStateMachine getResourceProvider();

    storage.Storage getStorage();

    template.TemplateProvider getTemplateProvider();

    WorkflowModel getWorkflowModel();

    TipsSearchToolbarListener getWorkflowViewModel();

    app.loan.LoanEventBus getLoanEventBus();

    app.loan.interactor.LoanInfoInteractor getLoanInfoInteractor();

    app.loan.interactor.LoanTabInfoInteractor getLoanTabInfoInteractor();

    app.loan.router.IEfsLoanRouter getLoanRouter();
}
