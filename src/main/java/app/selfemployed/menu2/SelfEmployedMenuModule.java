/*
 * Builds the self-employed menu component by looking up each dependency API from the base module,
 * checking each against null and wiring the providers. It wraps APIs in the component's adapters,
 * passes adapters and earlier providers into binding factories, and caches each factory with
 * DoubleCheck before storing it on the component. The steps run in dependency order: each factory
 * reads component fields that earlier lines have already set.
 */
package app.selfemployed.menu2;

import java.util.Objects;

import bindings.DoubleBindingFactory;
import bindings.SingleBindingFactory;

import assembly.TripleBindingFactory;

import wiring.DoubleProviderFactory;
import wiring.TripleProviderFactory;

import suppliers.PairSupplierFactory;

import builders.QuadBuilderFactory;

import injection.SingleInjectionFactory;

import modules.BaseInnerModule;

import graph.FiveDependencyFactory;

import monitoring.MonitoringDependencies;

import components.PairComponentFactory;

import modules.PairModuleFactory;

import payments.PaymentDependencies;

import carddeps.CardDependencies;
import dispatchers.CoroutineDispatchersProvider;
import storage.StorageDependencies;
import components.ComponentHolder;
import services.ServiceDependencies;
import reports.ReportDependencies;
import sessionapi.SessionApi;
import helpers.HelperDependencies;
import innerapi.BaseInnerApi;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.advformats.api.di.AdvFormatsApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.di.EfsSelfEmployedMenuInnerApi;
import ru.melrano.mobile.salestools.di.SalesToolsCommonApi;

public class SelfEmployedMenuModule extends BaseInnerModule<EfsSelfEmployedMenuInnerApi> {
    /**
     * Returns a new component on each call, with new DoubleCheck wrappers, so two calls give
     * separate provider caches even when the looked-up APIs are shared.
     */
    public final BaseInnerApi buildComponent() {
        // Each lookup result is cast to the class it was requested with; a lookup that yields
        // another type throws ClassCastException at this point.
        CardDependencies cardDependencies = (CardDependencies)this.getApi(CardDependencies.class);
        CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider)this.getApi(CoroutineDispatchersProvider.class);
        StorageDependencies storageDependencies = (StorageDependencies)this.getApi(StorageDependencies.class);
        PaymentDependencies paymentDependencies = (PaymentDependencies)this.getApi(PaymentDependencies.class);
        ComponentHolder componentHolder = (ComponentHolder)this.getApi(ComponentHolder.class);
        ServiceDependencies serviceDependencies = (ServiceDependencies)this.getApi(ServiceDependencies.class);
        MonitoringDependencies monitoringDependencies = (MonitoringDependencies)this.getApi(MonitoringDependencies.class);
        ReportDependencies reportDependencies = (ReportDependencies)this.getApi(ReportDependencies.class);
        SessionApi sessionApi = (SessionApi)this.getApi(SessionApi.class);
        SalesToolsCommonApi salesToolsCommonApi = (SalesToolsCommonApi)this.getApi(SalesToolsCommonApi.class);
        WorkflowCoreExternalApi workflowCoreExternalApi = (WorkflowCoreExternalApi)this.getApi(WorkflowCoreExternalApi.class);
        WorkflowWidgetsCoreExternalApi workflowWidgetsCoreExternalApi = (WorkflowWidgetsCoreExternalApi)this.getApi(WorkflowWidgetsCoreExternalApi.class);
        HelperDependencies helperDependencies = (HelperDependencies)this.getApi(HelperDependencies.class);
        AdvFormatsApi advFormatsApi = (AdvFormatsApi)this.getApi(AdvFormatsApi.class);
        // The null checks run before any wiring, so a missing API throws NullPointerException at
        // build time instead of on a later get().
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(storageDependencies);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(serviceDependencies);
        Objects.requireNonNull(monitoringDependencies);
        Objects.requireNonNull(reportDependencies);
        Objects.requireNonNull(sessionApi);
        Objects.requireNonNull(salesToolsCommonApi);
        Objects.requireNonNull(workflowCoreExternalApi);
        Objects.requireNonNull(workflowWidgetsCoreExternalApi);
        Objects.requireNonNull(helperDependencies);
        Objects.requireNonNull(advFormatsApi);
        SelfEmployedMenuComponent component = new SelfEmployedMenuComponent();
        component.sessionProvider = new SelfEmployedMenuComponent.SessionProvider(sessionApi);
        SelfEmployedMenuComponent.WidgetsCoreProvider widgetsCoreProvider = new SelfEmployedMenuComponent.WidgetsCoreProvider(workflowWidgetsCoreExternalApi);
        // DoubleCheck.provider makes the registry lazy and single: the factory runs on the first
        // get() and its result is reused, guarded against concurrent first calls.
        component.widgetsRegistryProvider = dagger.internal.DoubleCheck.provider(new SingleBindingFactory(widgetsCoreProvider, 17));
        SelfEmployedMenuComponent.ConfigProvider configProvider = new SelfEmployedMenuComponent.ConfigProvider(cardDependencies);
        component.aboutLabelsProvider = dagger.internal.DoubleCheck.provider(new SingleInjectionFactory(configProvider, 9));
        SelfEmployedMenuComponent.CoreProvider coreProvider = new SelfEmployedMenuComponent.CoreProvider(paymentDependencies);
        SelfEmployedMenuComponent.ServiceProvider serviceProvider = new SelfEmployedMenuComponent.ServiceProvider(serviceDependencies);
        SelfEmployedMenuComponent.ReportProvider reportProvider = new SelfEmployedMenuComponent.ReportProvider(reportDependencies);
        // The repository depends on three uncached adapters, over payment, service and report
        // dependencies, which are not kept on the component itself.
        component.menuRepositoryProvider = dagger.internal.DoubleCheck.provider(new TripleProviderFactory(coreProvider, serviceProvider, reportProvider, 6));
        // The router and container adapters must be stored before the next line, which reads both
        // fields; moving them later would pass null into the flags factory.
        component.routerProvider = new SelfEmployedMenuComponent.RouterProvider(componentHolder);
        component.containerProvider = new SelfEmployedMenuComponent.ContainerProvider(componentHolder);
        component.featureFlagsProvider = dagger.internal.DoubleCheck.provider(new PairSupplierFactory(component.routerProvider, component.containerProvider, 10));
        // The features interactor reads featureFlagsProvider, so it has to follow the line above;
        // the menu interactor, content mapper and action handler later reuse this one cached
        // instance.
        component.featuresInteractorProvider = dagger.internal.DoubleCheck.provider(new DoubleBindingFactory(component.routerProvider, component.featureFlagsProvider, 11));
        component.dataProvider = new SelfEmployedMenuComponent.DataProvider(coroutineDispatchersProvider);
        // dataProvider is assigned just above because both the menu interactor and the content
        // mapper take it.
        component.menuInteractorProvider = dagger.internal.DoubleCheck.provider(new TripleBindingFactory(component.menuRepositoryProvider, component.featuresInteractorProvider, component.dataProvider, 4));
        // The content mapper takes five earlier providers, so it must come after all of them: menu
        // interactor, features interactor, container, widgets registry and dispatchers.
        component.contentMapperProvider = dagger.internal.DoubleCheck.provider(new FiveDependencyFactory(component.menuInteractorProvider, component.featuresInteractorProvider, component.containerProvider, component.widgetsRegistryProvider, component.dataProvider));
        // The view-model factory reads four earlier fields, the session adapter, widgets registry,
        // about labels and content mapper, so it runs after all of them.
        component.viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new QuadBuilderFactory(component.sessionProvider, component.widgetsRegistryProvider, component.aboutLabelsProvider, component.contentMapperProvider, 5));
        SelfEmployedMenuComponent.StoreProvider storeProvider = new SelfEmployedMenuComponent.StoreProvider(storageDependencies);
        SelfEmployedMenuComponent.RepositoryProvider repositoryProvider = new SelfEmployedMenuComponent.RepositoryProvider(storageDependencies);
        // The store and repository adapters both wrap the same StorageDependencies; the workflow
        // handler built from them is cached.
        component.workflowHandlerProvider = dagger.internal.DoubleCheck.provider(new PairComponentFactory(storeProvider, repositoryProvider, 3));
        SelfEmployedMenuComponent.ApiProvider apiProvider = new SelfEmployedMenuComponent.ApiProvider(workflowCoreExternalApi);
        // The handler chain combines the cached workflow handler with the uncached ApiProvider,
        // which re-reads the external API's handler on every get().
        component.workflowHandlerChainProvider = dagger.internal.DoubleCheck.provider(new DoubleProviderFactory(component.workflowHandlerProvider, apiProvider, 6));
        // The action handler comes last because it reads workflowHandlerChainProvider, set just
        // above, together with the features interactor.
        component.actionHandlerProvider = dagger.internal.DoubleCheck.provider(new PairModuleFactory(component.workflowHandlerChainProvider, component.featuresInteractorProvider, 2));
        return component;
    }
}
