/*
 * Builds one of three objects on each get call, chosen by variant, from four untyped constructor
 * arguments that are cast only when get runs. Variant 0 gives a ScreenViewModel, variant 1 a
 * FeatureInteractor with its own analytics logger and tracker, and any other variant a
 * CompositeService. The meaning of each slot changes between variants, so callers must place
 * arguments in the order the chosen branch casts them. A mismatch shows up as ClassCastException
 * at get time, not at construction.
 */
package app.tips.di;

import analytics.AnalyticsGateway;
import analytics.AnalyticsPlugin;
import events.EventStore;
import interactors.FeatureInteractor;
import mappers.ScreenMapper;
import mappers.SharedMapper;
import modelmappers.ModelMapper;
import prefs.PreferenceStorage;
import remote.RemoteSource;
import repositories.DataRepository;
import schedulers.SchedulerProvider;
import services.CompositeService;
import supplier.InstanceSupplier;
import tipssource.TipsSource;
import tracking.AnalyticsTracker;

import resources.ResourceManager;

import logging.AnalyticsLogger;

import viewmodel.ScreenViewModel;

public final class ProviderFactory implements InstanceSupplier {
    // Selects which object get() builds.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ProviderFactory(int variant, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call constructs a fresh object.
        switch (this.variant) {
            case 0:
                TipsSource tipsSource = (TipsSource) this.first;
                ScreenMapper screenMapper = (ScreenMapper) this.second;
                AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) this.third;
                SharedMapper sharedMapper = (SharedMapper) this.fourth;
                return new ScreenViewModel(tipsSource, screenMapper, analyticsPlugin, sharedMapper);
            case 1:
                // In this branch the gateway comes from the second slot and the remote source from
                // the first. The logger is built before the tracker because the tracker takes it,
                // and both use the same gateway.
                AnalyticsGateway gateway = (AnalyticsGateway) this.second;
                AnalyticsLogger logger = new AnalyticsLogger(gateway);
                AnalyticsTracker tracker = new AnalyticsTracker(gateway, logger);
                EventStore eventStore = (EventStore) this.third;
                PreferenceStorage storage = (PreferenceStorage) this.fourth;
                RemoteSource remoteSource = (RemoteSource) this.first;
                return new FeatureInteractor(remoteSource, tracker, eventStore, storage);
            // Any variant other than 0 or 1 lands here.
            default:
                DataRepository repository = (DataRepository) this.first;
                SchedulerProvider schedulers = (SchedulerProvider) this.second;
                ModelMapper mapper = (ModelMapper) this.third;
                ResourceManager resourceManager = (ResourceManager) this.fourth;
                return new CompositeService(repository, schedulers, mapper, resourceManager);
        }
    }
}
