/*
 * Extends the public EfsServicePackagesApi with providers that the feature's own classes fetch
 * from the ServiceLocator. For example, the card button dialog calls provideCardStore to get its
 * IconResolver. Method names do not match their return types, so pick a provider by its declared
 * type, not by its name.
 */
package ru.melrano.mobile.feature.efs.servicepackages.impl.di.inner;

import router.Router;
import routing.RouterFactory;

import product.Config;
import product.SelectedProduct;

import apiprovider.ApiProvider;

import resources.ResourcesStore;

import androidx.lifecycle.ViewModelProvider;

import receipt.ReceiptStatusApi;

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowData;
import ru.melrano.mobile.feature.efs.servicepackages.api.di.EfsServicePackagesApi;

import app.servicepackage.ServicePackageStorage;
import app.servicepackage.WorkflowDataSource;
import app.servicepackage.WorkflowPath;

import deeplink.DeeplinkUriNavigator;

import icons.IconResolver;
import icons.IllustrationResolver;

import statemachine.WorkflowStateMachine;

public interface EfsServicePackagesInnerApi extends EfsServicePackagesApi {
    WorkflowData provideWorkflowEngine();

    Router provideRouter();

    ReceiptStatusApi provideNavigator();

    ResourcesStore provideResourcesStore();

    RouterFactory provideRouterFactory();

    /**
     * Two providers return ViewModelProvider.Factory, so callers must choose by method name.
     */
    ViewModelProvider.Factory provideViewModelFactory();

    ViewModelProvider.Factory provideScreenViewModelFactory();

    DeeplinkUriNavigator provideErrorHandler();

    Config provideConfig();

    ApiProvider provideAnalytics();

    /**
     * Returns the IconResolver that ServicePackagesCardButtonDialogFragment passes to its
     * PackagesCardAdapter.
     */
    IconResolver provideCardStore();

    SelectedProduct provideDataSource();

    IllustrationResolver provideInteractor();

    WorkflowPath provideFeatureToggle();

    ServicePackageStorage provideFlowCoordinator();

    WorkflowStateMachine provideStringResources();

    WorkflowDataSource provideMessageProvider();
}
