/*
 * Creates LandlordsWidgetPresenter instances from the config, repository port, card resources,
 * navigator and rent analytics handed in at construction. The five references are stored once and
 * reused for every presenter built.
 */
package app.semp.landlords;

import factory.InstanceFactory;

import app.repository.RepositoryPort;
import app.core.coroutines.LandlordsWidgetPresenter;
import estate.card.EstateCardResources;
import analytics.rent.RentAnalytics;
import landlords.config.LandlordsConfig;
import landlords.navigation.LandlordsNavigator;

public final class LandlordSummaryProvider implements InstanceFactory {
    public final LandlordsConfig landlordsConfig;
    public final RepositoryPort repositoryPort;
    public final EstateCardResources cardResources;
    public final LandlordsNavigator navigator;
    public final RentAnalytics rentAnalytics;
    public LandlordSummaryProvider(LandlordsConfig landlordsConfig, RepositoryPort repositoryPort, EstateCardResources cardResources, LandlordsNavigator navigator, RentAnalytics rentAnalytics) {
        this.landlordsConfig = landlordsConfig;
        this.repositoryPort = repositoryPort;
        this.cardResources = cardResources;
        this.navigator = navigator;
        this.rentAnalytics = rentAnalytics;
    }
    @Override
    public Object get() {
        // Nothing is cached here: two calls yield two presenters that share the same five
        // collaborators.
        return new LandlordsWidgetPresenter(this.landlordsConfig, this.repositoryPort, this.cardResources, this.navigator, this.rentAnalytics);
    }
}
