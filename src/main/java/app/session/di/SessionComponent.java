/*
 * Session component that stores Dagger providers for view-model factories, analytics, router,
 * session info and settings. It also nests small adapter providers, each pulling one service out
 * of a dependency interface. Its fields start null and are filled by
 * SessionComponentBuilder.build(), so a getter on an unfilled component throws
 * NullPointerException. Each getter only delegates to its stored provider. The nested adapters do
 * not cache; every get() queries their dependency again, and most of them reject a null result
 * through checkNotNullFromProvides.
 */
package app.session.di;

import sessioninfo.SessionInfo;

import carddeps.CardDependencies;

import viewmodel.ViewModelFactory;

import resources.ResourceManager;

import config.ConfigGateway;

import status.StatusRepository;

import state.StateRepository;

import configapi.ConfigDependencies;

import tracksapi.TracksDependencies;

import statusapi.StatusDependencies;

import inject.Provider;

import app.qr.analytics.QrShowAnalytics;

import app.qrpay.QrRouter;

import app.qrpay.NortaNiaViewModel;

import accessibility.AccessibilityHelper;

import screens.DetailsViewModel;
import screens.LimitsViewModel;
import screens.StatusViewModel;

import reviews.ReviewsViewModel;

import tracks.TracksRepository;

import helpers.HelperDependencies;

import accessibilityapi.AccessibilityDependencies;

import dispatchers.CoroutineDispatchersProvider;

import dispatchers.CoroutineDispatchers;

import stateapi.StateDependencies;

import analytics.AnalyticsGateway;

import settings.Settings;

public final class SessionComponent implements SessionApi {
    /**
     * Set by the builder to a memoized DelegatingProvider; getDetailsProvider reads it.
     */
    public dagger.internal.Provider<ViewModelFactory<DetailsViewModel>> detailsProvider;
    /**
     * Adapter yielding StateRepository; the builder shares it between the status and reviews
     * providers.
     */
    public StateProviderFactory stateHolder;
    /**
     * Adapter yielding ResourceManager; the builder shares it among the status, limits and reviews
     * providers.
     */
    public FormatterProviderFactory formatterHolder;
    /**
     * Holds the adapter yielding AnalyticsGateway from CardDependencies; the builder feeds it to
     * the tracker and reviews providers.
     */
    public SettingsProviderFactory cardsProvider;
    /**
     * Memoized by the builder, so getTracker returns the same tracker on each call.
     */
    public dagger.internal.Provider<QrShowAnalytics> tracksProvider;
    public dagger.internal.Provider<SessionInfo> sessionInfoProvider;
    /**
     * Memoized provider over StateModule.Holder; the router provider is built on top of it.
     */
    public dagger.internal.Provider<NortaNiaViewModel> pagesProvider;
    public dagger.internal.Provider<QrRouter> routerProvider;
    public dagger.internal.Provider<ViewModelFactory<LimitsViewModel>> limitsProvider;
    /**
     * Not memoized, so each use looks up CoroutineDispatchers again.
     */
    public SessionProviderFactory sessionProvider;
    public dagger.internal.Provider<ViewModelFactory<StatusViewModel>> statusProvider;
    /**
     * Memoized by the builder, so repeated getEventsProvider calls return the same Provider
     * object.
     */
    public dagger.internal.Provider<Provider<ReviewsViewModel>> reviewsProvider;
    /**
     * Holds the adapter yielding ConfigGateway from ConfigDependencies.
     */
    public CardsProviderFactory eventsHolder;
    public dagger.internal.Provider<Settings> settingsProvider;

    @Override
    public final ViewModelFactory<DetailsViewModel> getDetailsProvider() {
        // After build() this provider is wrapped in DoubleCheck, so each call returns the same
        // factory.
        return detailsProvider.get();
    }

    @Override
    public final QrShowAnalytics getTracker() {
        return tracksProvider.get();
    }

    @Override
    public final ViewModelFactory<StatusViewModel> getStatusProvider() {
        return statusProvider.get();
    }

    @Override
    public final Provider<ReviewsViewModel> getEventsProvider() {
        return reviewsProvider.get();
    }

    @Override
    public final QrRouter getRouter() {
        return routerProvider.get();
    }

    @Override
    public final SessionInfo getSessionInfo() {
        // Implements a member inherited from BaseSessionApi, because SessionApi itself declares no
        // session-info getter.
        return sessionInfoProvider.get();
    }

    public final Settings getSettings() {
        return settingsProvider.get();
    }

    @Override
    public final ViewModelFactory<LimitsViewModel> getLimitsProvider() {
        return limitsProvider.get();
    }

    /**
     * Returns the TracksRepository on every call with no null check, unlike the adapters that call
     * checkNotNullFromProvides.
     */
    public static final class TracksProviderFactory implements dagger.internal.Provider<TracksRepository> {
        public final TracksDependencies provider;

        public TracksProviderFactory(final TracksDependencies tracksDependencies) {
            this.provider = tracksDependencies;
        }

        @Override
        public final Object get() {
            return this.provider.tracksRepository();
        }
    }

    /**
     * Each get() asks the dependency again. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static final class SessionProviderFactory implements dagger.internal.Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider provider;

        public SessionProviderFactory(final CoroutineDispatchersProvider coroutineDispatchersProvider) {
            this.provider = coroutineDispatchersProvider;
        }

        @Override
        public final Object get() {
            CoroutineDispatchers dispatchers = this.provider.dispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
            return dispatchers;
        }
    }

    /**
     * Passes the StateRepository through with no null check, so a null from the dependency is
     * handed to consumers as is.
     */
    public static final class StateProviderFactory implements dagger.internal.Provider<StateRepository> {
        public final StateDependencies provider;

        public StateProviderFactory(final StateDependencies stateDependencies) {
            this.provider = stateDependencies;
        }

        @Override
        public final Object get() {
            return this.provider.stateRepository();
        }
    }

    /**
     * Looks up a fresh ResourceManager on each call and rejects a null before returning it.
     */
    public static final class FormatterProviderFactory implements dagger.internal.Provider<ResourceManager> {
        public final HelperDependencies provider;

        public FormatterProviderFactory(final HelperDependencies helperDependencies) {
            this.provider = helperDependencies;
        }

        @Override
        public final Object get() {
            ResourceManager resourceManager = this.provider.resourceManager();
            // checkNotNullFromProvides throws NullPointerException if the dependency returned
            // null.
            dagger.internal.Preconditions.checkNotNullFromProvides(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Each get() fetches the StatusRepository again and passes it to dagger.internal.Preconditions.checkNotNullFromProvides before returning it.
     */
    public static final class StatusProviderFactory implements dagger.internal.Provider<StatusRepository> {
        public final StatusDependencies provider;

        public StatusProviderFactory(final StatusDependencies statusDependencies) {
            this.provider = statusDependencies;
        }

        @Override
        public final Object get() {
            StatusRepository statusRepository = this.provider.statusRepository();
            dagger.internal.Preconditions.checkNotNullFromProvides(statusRepository);
            return statusRepository;
        }
    }

    /**
     * Adapts ConfigDependencies to a ConfigGateway provider; the gateway is looked up again and
     * null-checked on each call.
     */
    public static final class CardsProviderFactory implements dagger.internal.Provider<ConfigGateway> {
        public final ConfigDependencies provider;

        public CardsProviderFactory(final ConfigDependencies configDependencies) {
            this.provider = configDependencies;
        }

        @Override
        public final Object get() {
            ConfigGateway configGateway = this.provider.configGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(configGateway);
            return configGateway;
        }
    }

    /**
     * Adapts CardDependencies to an AnalyticsGateway provider that is null-checked on each call.
     */
    public static final class SettingsProviderFactory implements dagger.internal.Provider<AnalyticsGateway> {
        public final CardDependencies provider;

        public SettingsProviderFactory(final CardDependencies cardDependencies) {
            this.provider = cardDependencies;
        }

        @Override
        public final Object get() {
            AnalyticsGateway analyticsGateway = this.provider.analyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(analyticsGateway);
            return analyticsGateway;
        }
    }

    /**
     * Adapts AccessibilityDependencies to an AccessibilityHelper provider; the helper is looked up
     * anew and null-checked on every get().
     */
    public static final class LimitsProviderFactory implements dagger.internal.Provider<AccessibilityHelper> {
        public final AccessibilityDependencies provider;

        public LimitsProviderFactory(final AccessibilityDependencies accessibilityDependencies) {
            this.provider = accessibilityDependencies;
        }

        @Override
        public final Object get() {
            AccessibilityHelper accessibilityHelper = this.provider.accessibilityHelper();
            dagger.internal.Preconditions.checkNotNullFromProvides(accessibilityHelper);
            return accessibilityHelper;
        }
    }
}
