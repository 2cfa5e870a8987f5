/*
 * Dependency component for the self-employed menu: it implements EfsSelfEmployedMenuInnerApi and
 * holds the providers that SelfEmployedMenuModule.buildComponent creates and links. Its nested
 * classes are thin adapters; each wraps one outside dependency API and fetches a single object
 * from it on every get(). Most of them reject null through checkNotNullFromProvides. The module
 * feeds these adapters into binding factories and stores the results in the fields, so the fields
 * form one graph in which later providers read earlier ones.
 */
package app.selfemployed.menu2;

import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi;
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi;
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.di.EfsSelfEmployedMenuInnerApi;
import dagger.internal.Provider;

public final class SelfEmployedMenuComponent implements EfsSelfEmployedMenuInnerApi {
    /**
     * Every field is null until the module assigns it, once. The fields typed Provider<...> hold
     * DoubleCheck wrappers, so each builds its object on the first get() and returns that same
     * instance afterwards. sessionProvider, routerProvider, containerProvider and dataProvider
     * hold bare adapters that ask their API again on each call.
     */
    public SessionProvider sessionProvider;
    public Provider<widgets.WidgetsRegistry> widgetsRegistryProvider;
    public Provider<app.about.AboutAnalyticsLabels> aboutLabelsProvider;
    public Provider<menudata.SelfEmployedMenuRepository> menuRepositoryProvider;
    /**
     * routerProvider and containerProvider wrap the same ComponentHolder but return different
     * objects: the toggle facade and the toggle manager.
     */
    public RouterProvider routerProvider;
    public ContainerProvider containerProvider;
    public Provider<featureflags.SelfEmployedFeatureFlags> featureFlagsProvider;
    public Provider<menudomain.MenuFeaturesInteractor> featuresInteractorProvider;
    public DataProvider dataProvider;
    public Provider<menudomain.MenuInteractor> menuInteractorProvider;
    public Provider<menuui.MenuContentMapper> contentMapperProvider;
    public Provider<viewmodel.ViewModelFactory<menuscreen.SelfEmployedMenuViewModel>> viewModelFactoryProvider;
    public Provider<workflowcore.WorkflowHandler> workflowHandlerProvider;
    public Provider<workflowcore.WorkflowHandlerChain> workflowHandlerChainProvider;
    public Provider<menuscreen.MenuActionHandler> actionHandlerProvider;

    /**
     * Returns the external API's workflow handler on every call. Unlike most providers here, the
     * result does not pass through dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static final class ApiProvider
        implements Provider<workflowcore.WorkflowHandler> {
        public final WorkflowCoreExternalApi externalApi;

        public ApiProvider(WorkflowCoreExternalApi externalApi) {
            this.externalApi = externalApi;
        }

        @Override  // Provider
        public final workflowcore.WorkflowHandler get() {
            return this.externalApi.getWorkflowHandler();
        }
    }

    /**
     * Adapts card dependencies to an AnalyticsManager; the module feeds it to the factory behind
     * aboutLabelsProvider.
     */
    public static final class ConfigProvider
        implements Provider<analytics.AnalyticsManager> {
        public final carddeps.CardDependencies configApi;

        public ConfigProvider(carddeps.CardDependencies configApi) {
            this.configApi = configApi;
        }

        @Override  // Provider
        public final analytics.AnalyticsManager get() {
            analytics.AnalyticsManager analyticsManager = this.configApi.getAnalyticsManager();
            // checkNotNullFromProvides throws NullPointerException when the API returns null, so a
            // missing analytics manager fails here at get() time rather than later in a consumer.
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsManager);
            return analyticsManager;
        }
    }

    /**
     * Reads the FeatureToggleManager from the component holder; the module uses it for both
     * featureFlagsProvider and contentMapperProvider.
     */
    public static final class ContainerProvider
        implements Provider<togglecore.FeatureToggleManager> {
        public final components.ComponentHolder container;

        public ContainerProvider(components.ComponentHolder container) {
            this.container = container;
        }

        @Override  // Provider
        public final togglecore.FeatureToggleManager get() {
            togglecore.FeatureToggleManager featureToggleManager = this.container.getFeatureToggleManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleManager);
            return featureToggleManager;
        }
    }

    /**
     * Adapts payment dependencies to the EfsApi that menuRepositoryProvider is built from.
     */
    public static final class CoreProvider
        implements Provider<efs.EfsApi> {
        public final payments.PaymentDependencies coreApi;

        public CoreProvider(payments.PaymentDependencies coreApi) {
            this.coreApi = coreApi;
        }

        @Override  // Provider
        public final efs.EfsApi get() {
            efs.EfsApi efsApi = this.coreApi.getEfsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
            return efsApi;
        }
    }

    /**
     * Fetches the coroutine dispatchers, uncached, for the menu interactor and the content mapper.
     */
    public static final class DataProvider
        implements Provider<coroutines.CoroutineDispatchers> {
        public final dispatchers.CoroutineDispatchersProvider data;

        public DataProvider(dispatchers.CoroutineDispatchersProvider data) {
            this.data = data;
        }

        @Override  // Provider
        public final coroutines.CoroutineDispatchers get() {
            coroutines.CoroutineDispatchers coroutineDispatchers = this.data.getCoroutineDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(coroutineDispatchers);
            return coroutineDispatchers;
        }
    }

    /**
     * Uses the same StorageDependencies instance as StoreProvider but asks it for the data
     * repository instead of the data store; both adapters feed workflowHandlerProvider.
     */
    public static final class RepositoryProvider
        implements Provider<repository.DataRepository> {
        public final storage.StorageDependencies repository;

        public RepositoryProvider(storage.StorageDependencies repository) {
            this.repository = repository;
        }

        @Override  // Provider
        public final repository.DataRepository get() {
            repository.DataRepository dataRepository = this.repository.getDataRepository();
            dagger.internal.Preconditions.checkNotNullFromProvides(dataRepository);
            return dataRepository;
        }
    }

    /**
     * Returns the report source as is, with no dagger.internal.Preconditions.checkNotNullFromProvides step, unlike its siblings.
     */
    public static final class ReportProvider
        implements Provider<reporting.ReportSource> {
        public final reports.ReportDependencies source;

        public ReportProvider(reports.ReportDependencies source) {
            this.source = source;
        }

        @Override  // Provider
        public final reporting.ReportSource get() {
            return this.source.getReportSource();
        }
    }

    /**
     * Reads the FeatureToggleFacade, not the manager, from the component holder; used for
     * featureFlagsProvider and featuresInteractorProvider.
     */
    public static final class RouterProvider
        implements Provider<togglefacade.FeatureToggleFacade> {
        public final components.ComponentHolder router;

        public RouterProvider(components.ComponentHolder router) {
            this.router = router;
        }

        @Override  // Provider
        public final togglefacade.FeatureToggleFacade get() {
            togglefacade.FeatureToggleFacade featureToggleFacade = this.router.getFeatureToggleFacade();
            dagger.internal.Preconditions.checkNotNullFromProvides(featureToggleFacade);
            return featureToggleFacade;
        }
    }

    /**
     * Adapts service dependencies to the ServiceApi that menuRepositoryProvider also takes.
     */
    public static final class ServiceProvider
        implements Provider<servicecore.ServiceApi> {
        public final services.ServiceDependencies serviceApi;

        public ServiceProvider(services.ServiceDependencies serviceApi) {
            this.serviceApi = serviceApi;
        }

        @Override  // Provider
        public final servicecore.ServiceApi get() {
            servicecore.ServiceApi service = this.serviceApi.getServiceApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(service);
            return service;
        }
    }

    /**
     * Fetches the SessionManager on each get(); the module stores this adapter uncached and passes
     * it to the view-model factory.
     */
    public static final class SessionProvider
        implements Provider<session.SessionManager> {
        public final sessionapi.SessionApi api;

        public SessionProvider(sessionapi.SessionApi api) {
            this.api = api;
        }

        @Override  // Provider
        public final session.SessionManager get() {
            session.SessionManager sessionManager = this.api.getSessionManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(sessionManager);
            return sessionManager;
        }
    }

    /**
     * Fetches the DataStore from storage dependencies, checked against null, for the workflow
     * handler factory.
     */
    public static final class StoreProvider
        implements Provider<store.DataStore> {
        public final storage.StorageDependencies store;

        public StoreProvider(storage.StorageDependencies store) {
            this.store = store;
        }

        @Override  // Provider
        public final store.DataStore get() {
            store.DataStore dataStore = this.store.getDataStore();
            dagger.internal.Preconditions.checkNotNullFromProvides(dataStore);
            return dataStore;
        }
    }

    /**
     * Supplies WidgetsCore, which the module turns into the cached widgetsRegistryProvider.
     */
    public static final class WidgetsCoreProvider
        implements Provider<widgets.WidgetsCore> {
        public final WorkflowWidgetsCoreExternalApi widgetsApi;

        public WidgetsCoreProvider(WorkflowWidgetsCoreExternalApi widgetsApi) {
            this.widgetsApi = widgetsApi;
        }

        @Override  // Provider
        public final widgets.WidgetsCore get() {
            widgets.WidgetsCore widgetsCore = this.widgetsApi.getWidgetsCore();
            dagger.internal.Preconditions.checkNotNullFromProvides(widgetsCore);
            return widgetsCore;
        }
    }

}
