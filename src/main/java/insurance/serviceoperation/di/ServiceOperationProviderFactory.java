/*
 * Dagger Factory that yields a ViewModelFactory for CardViewModel. Each get() resolves all five
 * providers immediately and captures the results in a new ServiceOperationPresenterProvider. The
 * view models created later therefore reuse those instances instead of querying the providers
 * again. The module wraps this factory in DoubleCheck, so get() runs once per component.
 */
package insurance.serviceoperation.di;

import app.contract.compose.CardViewModel;

import insurance.serviceoperation.analytics.AnalyticsPlugin;

import navigator.Navigator;

import pensions.repository.RepositoryHolder;

import resources.ResourceManager;

import routing.RouteHandler;

import viewmodel.ViewModelFactory;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ServiceOperationProviderFactory implements Factory<ViewModelFactory<CardViewModel>> {
    public final Provider<AnalyticsPlugin> apiProvider;
    public final Provider<RepositoryHolder> stateProvider;
    /**
     * These three fields are typed as the concrete nested provider classes rather than Provider,
     * so only InsuranceServiceOperationComponent's own providers fit here.
     */
    public final InsuranceServiceOperationComponent.ResourceManagerProvider resourcesProvider;
    public final InsuranceServiceOperationComponent.NavigatorProvider navigationProvider;
    public final InsuranceServiceOperationComponent.RouteHandlerProvider analyticsProvider;

    public ServiceOperationProviderFactory(Provider<AnalyticsPlugin> apiProvider, Provider<RepositoryHolder> stateProvider, InsuranceServiceOperationComponent.ResourceManagerProvider resourcesProvider, InsuranceServiceOperationComponent.RouteHandlerProvider analyticsProvider, InsuranceServiceOperationComponent.NavigatorProvider navigationProvider) {
        this.apiProvider = apiProvider;
        this.stateProvider = stateProvider;
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public final ViewModelFactory<CardViewModel> get() {
        // The plugin and repository providers are memoized upstream, so they return shared
        // instances. The other three providers read the dependency bundle again on each call.
        AnalyticsPlugin api = (AnalyticsPlugin) this.apiProvider.get();
        RepositoryHolder state = (RepositoryHolder) this.stateProvider.get();
        ResourceManager resources = (ResourceManager) this.resourcesProvider.get();
        RouteHandler analytics = (RouteHandler) this.analyticsProvider.get();
        Navigator navigation = (Navigator) this.navigationProvider.get();
        // ServiceOperationPresenterProvider takes state, api, resources, route handler, navigator,
        // which differs from this factory's own parameter order.
        return new ViewModelFactory<>(new ServiceOperationPresenterProvider(state, api, resources, analytics, navigation), null);
    }
}
