/*
 * Creates a new CardViewModel on each get() from five dependencies fixed at construction, plus a
 * fresh ContentItemMapper built around the same AnalyticsPlugin. ServiceOperationProviderFactory
 * constructs this class and hands it to a ViewModelFactory.
 */
package insurance.serviceoperation.di;

import app.contract.compose.CardViewModel;
import app.contract.compose.ContentItemMapper;

import insurance.serviceoperation.analytics.AnalyticsPlugin;

import navigator.Navigator;

import pensions.repository.RepositoryHolder;

import resources.ResourceManager;

import routing.RouteHandler;

public final class ServiceOperationPresenterProvider implements V5.g {
    public final ResourceManager resources;
    public final RepositoryHolder presenterDeps;
    public final AnalyticsPlugin operationApi;
    public final RouteHandler analytics;
    public final Navigator navigation;

    /**
     * The field named analytics holds the RouteHandler. CardViewModel takes its arguments in a
     * different order: state, plugin, mapper, resources, route handler, navigator.
     */
    public ServiceOperationPresenterProvider(RepositoryHolder state, AnalyticsPlugin api, ResourceManager resources, RouteHandler analytics, Navigator navigation) {
        this.presenterDeps = state;
        this.operationApi = api;
        this.resources = resources;
        this.analytics = analytics;
        this.navigation = navigation;
    }

    @Override
    public final Object get() {
        AnalyticsPlugin plugin = this.operationApi;
        // Each view model gets a new mapper, but every mapper and view model share the one plugin
        // instance held here.
        ContentItemMapper mapper = new ContentItemMapper(plugin);
        RouteHandler aw = this.analytics;
        Navigator ninterface = this.navigation;
        RepositoryHolder state = this.presenterDeps;
        ResourceManager resources0 = this.resources;
        CardViewModel offersCardPresenter = new CardViewModel(state, plugin, mapper, resources0, aw, ninterface);
        return offersCardPresenter;
    }
}
