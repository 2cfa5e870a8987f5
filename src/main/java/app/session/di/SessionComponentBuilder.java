/*
 * Builds a SessionComponent from dependency interfaces looked up through the inherited get(Class).
 * build() first fetches and null-checks twelve dependencies, then creates the leaf adapters and
 * chains the memoized providers in dependency order. The state-module provider feeds the router,
 * the router and dispatchers feed session info, and the router plus the formatter, config, state
 * and other adapters feed the status, limits, details and reviews factories. Memoization comes
 * from DoubleCheck, so each wrapped provider creates its value once per component. A component is
 * returned only when all twelve lookups are non-null.
 */
package app.session.di;

import routing.RouterImpl;

import resolvers.ComponentResolver;

import carddeps.CardDependencies;

import events.EventDependencies;

import statusapi.StatusDependencies;

import tracksapi.TracksDependencies;

import configapi.ConfigDependencies;

import modules.BaseModule;
import modules.TextFormatter;

import network.NetworkDependencies;

import payments.PaymentDependencies;

import helpers.HelperDependencies;

import accessibilityapi.AccessibilityDependencies;

import dispatchers.CoroutineDispatchersProvider;

import components.ComponentHolder;

import stateapi.StateDependencies;

import sessionmodules.StateModule;

import scoped.PairProvider;
import scoped.ScopedProvider;

import scopes.ScopeProvider;

import delegating.DelegatingProvider;

import multi.MultiProvider;

import featureapi.FeatureApi;

import java.util.Objects;
import dagger.internal.Provider;

public class SessionComponentBuilder extends BaseModule<SessionApi> {

    public SessionComponentBuilder(final TextFormatter textFormatter) {
        super(textFormatter);
    }

    public final FeatureApi build() {
        final SessionComponent builder = new SessionComponent();
        final AccessibilityDependencies accessibilityDependencies = (AccessibilityDependencies) get(AccessibilityDependencies.class);
        final CardDependencies cardDependencies = (CardDependencies) get(CardDependencies.class);
        final StateDependencies stateDependencies = (StateDependencies) get(StateDependencies.class);
        final CoroutineDispatchersProvider coroutineDispatchersProvider = (CoroutineDispatchersProvider) get(CoroutineDispatchersProvider.class);
        final PaymentDependencies paymentDependencies = (PaymentDependencies) get(PaymentDependencies.class);
        final EventDependencies eventDependencies = (EventDependencies) get(EventDependencies.class);
        final ComponentHolder componentHolder = (ComponentHolder) get(ComponentHolder.class);
        final NetworkDependencies networkDependencies = (NetworkDependencies) get(NetworkDependencies.class);
        final TracksDependencies tracksDependencies = (TracksDependencies) get(TracksDependencies.class);
        final ConfigDependencies configDependencies = (ConfigDependencies) get(ConfigDependencies.class);
        final StatusDependencies statusDependencies = (StatusDependencies) get(StatusDependencies.class);
        final HelperDependencies helperDependencies = (HelperDependencies) get(HelperDependencies.class);
        // Every lookup happens before any check, so a missing dependency throws
        // NullPointerException here, before any provider is built.
        Objects.requireNonNull(accessibilityDependencies);
        Objects.requireNonNull(cardDependencies);
        Objects.requireNonNull(stateDependencies);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(paymentDependencies);
        Objects.requireNonNull(eventDependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(networkDependencies);
        Objects.requireNonNull(tracksDependencies);
        Objects.requireNonNull(configDependencies);
        Objects.requireNonNull(statusDependencies);
        Objects.requireNonNull(helperDependencies);
        // The dispatcher adapter is left unmemoized, so each consumer triggers a fresh dispatcher
        // lookup.
        builder.sessionProvider = new SessionComponent.SessionProviderFactory(coroutineDispatchersProvider);
        // Wrapping the state-module instance in DoubleCheck makes its value be created once per
        // component.
        Provider memoize = dagger.internal.DoubleCheck.provider((Provider) StateModule.Holder.INSTANCE);
        builder.pagesProvider = memoize;
        // Order matters: the memoized state-module provider must exist before the router wraps it,
        // and the router must exist before session info and the status, details and reviews
        // factories.
        Provider memoize2 = dagger.internal.DoubleCheck.provider((Provider) new ScopedProvider(memoize, 2));
        builder.routerProvider = memoize2;
        // Session info is derived from the dispatcher adapter and the memoized router, so it
        // shares the component's single router.
        final Provider sessionInfoProvider = dagger.internal.DoubleCheck.provider((Provider) new ComponentResolver(builder.sessionProvider, memoize2, 3, false));
        builder.sessionInfoProvider = sessionInfoProvider;
        // Settings come from a separate module holder and depend on nothing built in this method.
        builder.settingsProvider = dagger.internal.DoubleCheck.provider(SettingsModule.ModelHolder.INSTANCE);
        SessionComponent.SettingsProviderFactory settingsProviderFactory = new SessionComponent.SettingsProviderFactory(cardDependencies);
        builder.cardsProvider = settingsProviderFactory;
        // The tracker is memoized while the gateway adapter beneath it is not, so the tracker is
        // built once per component.
        final Provider tracksProvider = dagger.internal.DoubleCheck.provider((Provider) new ScopeProvider(settingsProviderFactory, 2));
        builder.tracksProvider = tracksProvider;
        builder.eventsHolder = new SessionComponent.CardsProviderFactory(configDependencies);
        builder.formatterHolder = new SessionComponent.FormatterProviderFactory(helperDependencies);
        builder.stateHolder = new SessionComponent.StateProviderFactory(stateDependencies);
        // The formatter, config and state adapters are shared by several factories; of the four
        // inputs here, only the router is memoized.
        builder.statusProvider = dagger.internal.DoubleCheck.provider((Provider) new MultiProvider(builder.formatterHolder, builder.routerProvider, builder.eventsHolder, builder.stateHolder));
        // Receives the same memoized tracker provider that getTracker reads.
        final Provider limitsProvider = dagger.internal.DoubleCheck.provider((Provider) new PairProvider(builder.formatterHolder, tracksProvider, 1));
        builder.limitsProvider = limitsProvider;
        // The tracks adapter is created inline, and only the details factory uses it.
        final Provider detailsProvider = dagger.internal.DoubleCheck.provider((Provider) new DelegatingProvider(builder.routerProvider, builder.eventsHolder, new SessionComponent.TracksProviderFactory(tracksDependencies), 1, false));
        builder.detailsProvider = detailsProvider;
        // Reviews takes seven providers, two of which, the status and accessibility adapters, are
        // created inline; the outer DoubleCheck caches whatever RouterImpl yields.
        builder.reviewsProvider = dagger.internal.DoubleCheck.provider((Provider) new RouterImpl(builder.sessionProvider, builder.routerProvider, new SessionComponent.StatusProviderFactory(statusDependencies), builder.stateHolder, builder.cardsProvider, builder.formatterHolder, new SessionComponent.LimitsProviderFactory(accessibilityDependencies)));
        // The component is fully wired at this point, so its getters can be called.
        return builder;
    }
}
