/*
 * Gathers nineteen dependencies from the BaseModule lookup, throws if any is null, and builds a
 * MyClientsComponent from twelve of them.
 */
package app.myclients;

import java.util.Objects;

import actions.ActionProvider;

import activity.ActivityApi;

import bridge.BridgeApi;

import carddeps.CardDependencies;

import datasource.DataSourceApi;

import dispatchers.CoroutineDispatchersProvider;

import featureapi.FeatureApi;

import featuretoggle.FeatureToggleApi;

import helpers.HelperDependencies;

import images.ImageLoaderProvider;

import logger.LoggerApi;

import menu.MenuBridgeApi;

import modules.BaseModule;

import paymentdeps.PaymentDependencies;

import services.ServicesApi;

import tracking.TrackingApi;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsExtAnalyticApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.di.SempMyClientsInnerApi;
import ru.melrano.mobile.feature.history.api.list.di.HistorySearchApi;

/**
 * Exposes the my-clients component through the BaseModule contract. createComponent is its only
 * method and holds all the building logic.
 */
public class MyClientsComponentBuilder extends BaseModule<SempMyClientsInnerApi> {

    /**
     * Fetches every dependency first and checks them afterwards. Casting null does not throw, so a
     * missing dependency survives the cast. The first null in check order then throws
     * NullPointerException, and the checks after it do not run.
     */
    public final FeatureApi createComponent() {
        // get(Class) is cast to the requested type, so a registered value of another type fails
        // here with ClassCastException.
        TrackingApi trackingApi = (TrackingApi) get(TrackingApi.class);
        AdvFormatsExtAnalyticApi advFormatsExtAnalyticApi =
                (AdvFormatsExtAnalyticApi) get(AdvFormatsExtAnalyticApi.class);
        CardDependencies cardDependencies = (CardDependencies) get(CardDependencies.class);
        MenuBridgeApi menuBridgeApi = (MenuBridgeApi) get(MenuBridgeApi.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider =
                (CoroutineDispatchersProvider) get(CoroutineDispatchersProvider.class);
        ServicesApi servicesApi = (ServicesApi) get(ServicesApi.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies) get(PaymentDependencies.class);
        FeatureToggleApi featureToggleApi = (FeatureToggleApi) get(FeatureToggleApi.class);
        LoggerApi loggerApi = (LoggerApi) get(LoggerApi.class);
        HistorySearchApi searchApi = (HistorySearchApi) get(HistorySearchApi.class);
        ImageLoaderProvider imageLoaderProvider = (ImageLoaderProvider) get(ImageLoaderProvider.class);
        ActivityApi activityApi = (ActivityApi) get(ActivityApi.class);
        ActionProvider actionProvider = (ActionProvider) get(ActionProvider.class);
        ProductsCoreApi productsCoreApi = (ProductsCoreApi) get(ProductsCoreApi.class);
        DataSourceApi dataSourceApi = (DataSourceApi) get(DataSourceApi.class);
        BridgeApi bridgeApi = (BridgeApi) get(BridgeApi.class);
        WorkflowCoreExternalApi workflowCoreExternalApi =
                (WorkflowCoreExternalApi) get(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi =
                (WorkflowWidgetsCoreExternalApi) get(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies) get(HelperDependencies.class);
        // Every declared dependency must be present, including those the component does not use.
        Objects.requireNonNull(trackingApi);
        Objects.requireNonNull(advFormatsExtAnalyticApi);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(menuBridgeApi);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(servicesApi);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(featureToggleApi);
        Objects.requireNonNull(loggerApi);
        Objects.requireNonNull(searchApi);
        Objects.requireNonNull(imageLoaderProvider);
        Objects.requireNonNull(activityApi);
        Objects.requireNonNull(actionProvider);
        Objects.requireNonNull(productsCoreApi);
        Objects.requireNonNull(dataSourceApi);
        Objects.requireNonNull(bridgeApi);
        Objects.requireNonNull(workflowCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(helperDependencies);
        // Only twelve of the nineteen dependencies reach the component. Tracking, menu bridge,
        // history search, image loader, action provider, products core and workflow core are
        // checked and then dropped.
        return new MyClientsComponent(advFormatsExtAnalyticApi, cardDependencies, coroutineDispatchersProvider,
                servicesApi, paymentDependencies, featureToggleApi, loggerApi, activityApi, dataSourceApi,
                bridgeApi, workflowWidgetsCoreExternalApi, helperDependencies);
    }

    /**
     * Protected, so only subclasses and classes in this package can create it. It passes null to
     * BaseModule's constructor.
     */
    protected MyClientsComponentBuilder() {
        super(null);
    }
}
