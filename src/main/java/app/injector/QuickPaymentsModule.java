/*
 * Wires the QuickPaymentsComponent. buildComponent fetches seven external dependencies from the
 * base module and wraps them in the component's nested providers. It then assigns every component
 * field, all but one as DoubleCheck-cached factories. Later assignments read earlier fields, so
 * the order of the statements matters. The returned component serves the StatementsApi, the
 * ApiProvider and the WorkflowStateMachine through QuickPaymentsInnerApi.
 */
package app.injector;

import launchers.StatementsApiFactory;

import factories.CardAnalyticsFactory;
import factories.IllustrationFactory;
import factories.StatementsFactory;

import carddeps.CardDependencies;

import iconfactories.IconResolverFactory;

import statefactories.StateFactory;

import apifactories.ApiProviderFactory;

import modules.BaseInnerModule;

import holders.DataSourceHolder;

import parcel.ParcelableComponent;

import products.SelectedProduct;

import components.ComponentHolder;

import app.titles.TitledItem;

import datasource.DataSource;

import icons.IconResolver;
import icons.IllustrationResolver;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.card.solutions.workflow.api.di.CardSolutionsWorkflowApi;
import ru.melrano.mobile.feature.efs.quarara.impl.quickpayments.di.inner.QuickPaymentsInnerApi;
import ru.melrano.mobile.feature.efs.workflowdemo.api.di.WorkflowDemoApi;
import dagger.internal.Provider;

public class QuickPaymentsModule extends BaseInnerModule<QuickPaymentsInnerApi> {
    public final ParcelableComponent buildComponent() {
        // Each lookup is cast to the class passed in, so getDependency must return an instance of
        // that class.
        CardDependencies dependencies = (CardDependencies) getDependency(CardDependencies.class);
        QuickPaymentsComponent component = new QuickPaymentsComponent();

        CardSolutionsWorkflowApi cardSolutionsApi = (CardSolutionsWorkflowApi) getDependency(CardSolutionsWorkflowApi.class);
        ComponentHolder componentHolder = (ComponentHolder) getDependency(ComponentHolder.class);
        DataSourceHolder dataSourceHolder = (DataSourceHolder) getDependency(DataSourceHolder.class);
        SelectedProduct selectedProduct = (SelectedProduct) getDependency(SelectedProduct.class);
        WorkflowCoreExternalApi workflowCoreApi = (WorkflowCoreExternalApi) getDependency(WorkflowCoreExternalApi.class);
        WorkflowDemoApi workflowDemoApi = (WorkflowDemoApi) getDependency(WorkflowDemoApi.class);
        WorkflowWidgetsCoreExternalApi widgetsCoreApi = (WorkflowWidgetsCoreExternalApi) getDependency(WorkflowWidgetsCoreExternalApi.class);

        QuickPaymentsComponent.EntityProvider entityProvider = new QuickPaymentsComponent.EntityProvider(componentHolder);
        // statementsProvider is assigned before statementsApi because StatementsApiFactory takes
        // the field's current value; in the reverse order it would receive null.
        component.statementsProvider = dagger.internal.DoubleCheck.provider(new StatementsFactory(entityProvider, 3));
        component.statementsApi = dagger.internal.DoubleCheck.provider(new StatementsApiFactory(component.statementsProvider, 7));

        QuickPaymentsComponent.WidgetsEntityProvider widgetsEntityProvider = new QuickPaymentsComponent.WidgetsEntityProvider(widgetsCoreApi);
        component.productProvider = dagger.internal.DoubleCheck.provider(new IconResolverFactory(widgetsEntityProvider, 3));
        // Kept as the bare DataProvider rather than a dagger.internal.DoubleCheck.provider result.
        component.demoApiHolder = new QuickPaymentsComponent.DataProvider(dataSourceHolder);

        QuickPaymentsComponent.WidgetsHandlerProvider handlerProvider = new QuickPaymentsComponent.WidgetsHandlerProvider(widgetsCoreApi);
        component.widgetsProvider = dagger.internal.DoubleCheck.provider(new IllustrationFactory(handlerProvider, 8));

        QuickPaymentsComponent.WidgetsCoreProvider coreProvider = new QuickPaymentsComponent.WidgetsCoreProvider(widgetsCoreApi);
        QuickPaymentsComponent.CardSolutionsProvider primaryApiProvider = new QuickPaymentsComponent.CardSolutionsProvider(cardSolutionsApi);
        QuickPaymentsComponent.CoreProvider coreTransferProvider = new QuickPaymentsComponent.CoreProvider(workflowCoreApi);

        Provider<IconResolver> iconResolverProvider = component.productProvider;
        // The bare DataProvider goes into ApiProviderFactory, so that factory reads the data
        // source from its holder on each get() rather than a cached one.
        Provider<DataSource> dataSourceProvider = component.demoApiHolder;
        Provider<IllustrationResolver> illustrationResolverProvider = component.widgetsProvider;
        // workflowProvider must be set before rendererProvider, whose factory captures it when
        // constructed.
        component.workflowProvider = dagger.internal.DoubleCheck.provider(new ApiProviderFactory(iconResolverProvider, dataSourceProvider, illustrationResolverProvider, coreProvider, primaryApiProvider, coreTransferProvider, 2));
        QuickPaymentsComponent.CoreCacheProvider coreCacheProvider = new QuickPaymentsComponent.CoreCacheProvider(workflowCoreApi);
        // StateFactory and, below, CardAnalyticsFactory receive the same cached
        // statementsProvider, so statements, state and analytics all see one TitledItem.
        component.stateProvider = dagger.internal.DoubleCheck.provider(new StateFactory(coreCacheProvider, component.statementsProvider, 5));

        QuickPaymentsComponent.PreferencesProvider analyticsGatewayProvider = new QuickPaymentsComponent.PreferencesProvider(dependencies);
        QuickPaymentsComponent.CoreStateProvider coreFeatureProvider = new QuickPaymentsComponent.CoreStateProvider(workflowCoreApi);

        Provider<TitledItem> titledItemProvider = component.statementsProvider;
        component.cardProvider = dagger.internal.DoubleCheck.provider(new CardAnalyticsFactory(analyticsGatewayProvider, titledItemProvider, coreFeatureProvider));

        QuickPaymentsComponent.DemoProvider demoProvider = new QuickPaymentsComponent.DemoProvider(workflowDemoApi);
        QuickPaymentsComponent.ExternalProvider externalProvider = new QuickPaymentsComponent.ExternalProvider(selectedProduct);
        QuickPaymentsComponent.CoreBundleProvider coreBundleProvider = new QuickPaymentsComponent.CoreBundleProvider(workflowCoreApi);

        // Built last because it reads workflowProvider, stateProvider and cardProvider; the three
        // nested providers just above are created for this factory alone.
        component.rendererProvider = dagger.internal.DoubleCheck.provider(new QuickPaymentsComponentFactory(
                component.workflowProvider,
                component.stateProvider,
                component.cardProvider,
                demoProvider,
                externalProvider,
                coreBundleProvider));

        // Every field of the component is now assigned, so its QuickPaymentsInnerApi getters can
        // be called.
        return component;
    }
}
