/*
 * Dagger-style component for the insurance service-operation feature, exposing a memoized
 * view-model factory and renderer set through InsuranceServiceOperationApi. Its four provider
 * fields are public and stay null until InsuranceServiceOperationModule.provideComponent assigns
 * them, so the getters require a component built there. Each nested provider reads one object from
 * a shared InsuranceComponentDependencies bundle on every get(), without caching. Each passes that
 * object through Dagger's checkNotNullFromProvides, which throws NullPointerException on null.
 */
package insurance.serviceoperation.di;

import app.contract.compose.CardViewModel;

import dispatchers.CoroutineDispatchers;

import app.efs.api.EfsApi;

import analytics.AnalyticsGateway;

import insurance.serviceoperation.analytics.AnalyticsPlugin;

import launcher.LauncherData;

import navigator.Navigator;

import pensions.repository.RepositoryHolder;

import rendering.RendererSet;

import resources.ResourceManager;

import resourcesapi.ResourcesApi;

import routing.RouteHandler;

import viewmodel.ViewModelFactory;

import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di.InsuranceServiceOperationApi;
import dagger.internal.Provider;

public final class InsuranceServiceOperationComponent implements InsuranceServiceOperationApi {

    /**
     * Memoized by DoubleCheck in the module and passed into operationProvider. As a result, every
     * CardViewModel built from one component receives the same AnalyticsPlugin.
     */
    public Provider<AnalyticsPlugin> cardApiProvider;
    /**
     * Memoized RepositoryHolder built from the EfsApi, launcher data and coroutine dispatchers
     * providers. The module also feeds it into operationProvider, so view models share one
     * repository holder.
     */
    public Provider<RepositoryHolder> dialogProvider;
    /**
     * Backs getViewModelProvider and is memoized, so every call returns the same ViewModelFactory.
     */
    public Provider<ViewModelFactory<CardViewModel>> operationProvider;
    /**
     * Backs getTracker and is memoized around SharedSetProvider's shared instance, so each
     * component holds one RendererSet.
     */
    public Provider<RendererSet> designProvider;

    /**
     * Reads the AnalyticsGateway from the cdCore dependency. The module wraps this provider in a
     * SwitchingFactory to produce cardApiProvider.
     */
    public static final class AnalyticsGatewayProvider implements Provider<AnalyticsGateway> {
        public final InsuranceComponentDependencies bundle;

        public AnalyticsGatewayProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final AnalyticsGateway get() {
            AnalyticsGateway analyticsGateway = this.bundle.cdCore.analyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Feeds RepositoryHolderFactory together with LauncherDataProvider and DispatchersProvider.
     */
    public static final class EfsApiProvider implements Provider<EfsApi> {
        public final InsuranceComponentDependencies bundle;

        public EfsApiProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = this.bundle.cdPayment.efsApi();
            dagger.internal.Preconditions.checkNotNullFromProvides(efsApi);
            return efsApi;
        }
    }

    public static final class LauncherDataProvider implements Provider<LauncherData> {
        public final InsuranceComponentDependencies bundle;

        public LauncherDataProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final LauncherData get() {
            LauncherData launcherData = this.bundle.cdAnalytics.launcherData();
            dagger.internal.Preconditions.checkNotNullFromProvides(launcherData);
            return launcherData;
        }
    }

    public static final class DispatchersProvider implements Provider<CoroutineDispatchers> {
        public final InsuranceComponentDependencies bundle;

        public DispatchersProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final CoroutineDispatchers get() {
            CoroutineDispatchers dispatchers = this.bundle.cdFeature.coroutineDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
            return dispatchers;
        }
    }

    public static final class ResourceManagerProvider implements Provider<ResourceManager> {
        public final InsuranceComponentDependencies bundle;

        public ResourceManagerProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final ResourceManager get() {
            // cdResources is typed FeatureComponent, so it is cast back to ResourcesApi. The cast
            // throws ClassCastException if the bundle holds an object that is not a ResourcesApi.
            ResourceManager resourceManager = ((ResourcesApi) this.bundle.cdResources).resourceManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    /**
     * RouteHandlerProvider and NavigatorProvider both read from cdRouter but are passed separately
     * to ServiceOperationProviderFactory.
     */
    public static final class RouteHandlerProvider implements Provider<RouteHandler> {
        public final InsuranceComponentDependencies bundle;

        public RouteHandlerProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final RouteHandler get() {
            RouteHandler routeHandler = this.bundle.cdRouter.routeHandler();
            dagger.internal.Preconditions.checkNotNullFromProvides(routeHandler);
            return routeHandler;
        }
    }

    public static final class NavigatorProvider implements Provider<Navigator> {
        public final InsuranceComponentDependencies bundle;

        public NavigatorProvider(InsuranceComponentDependencies dependencies) {
            this.bundle = dependencies;
        }

        @Override
        public final Navigator get() {
            Navigator navigator = this.bundle.cdRouter.navigator();
            dagger.internal.Preconditions.checkNotNullFromProvides(navigator);
            return navigator;
        }
    }

    @Override
    public final ViewModelFactory<CardViewModel> getViewModelProvider() {
        // On the first call, DoubleCheck runs ServiceOperationProviderFactory, which resolves the
        // plugin, repository, resource manager, route handler and navigator at that moment. Later
        // calls return the same instance.
        return this.operationProvider.get();
    }

    @Override
    public final RendererSet getTracker() {
        // Returns the one RendererSet built on the first call.
        return this.designProvider.get();
    }
}
