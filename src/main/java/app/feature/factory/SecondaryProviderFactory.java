/*
 * Injection provider that builds a new SecondaryOnboardingModel on every get call. It passes along
 * the six dependencies captured at construction, in constructor order, so every model it produces
 * shares the same source, secondary gateway factory, repository, placeholder, tracker and
 * analytics holder.
 */
package app.feature.factory;

import vehicle.onboarding.analytics.OnboardingAnalyticsHolder;

import gateway.SecondaryGatewayFactory;

import app.icon.Placeholder;

import inject.Provider;

import onboarding.SecondaryOnboardingModel;

import repository.Repository;

import sources.PrimarySource;

import tracking.Tracker;

public final class SecondaryProviderFactory implements Provider {

    public final PrimarySource primary;

    public final SecondaryGatewayFactory gatewayFactory;

    public final Repository repository;

    /**
     * Despite the field name, this holds a Placeholder, which goes fourth to the model.
     */
    public final Placeholder settings;

    public final Tracker tracker;

    public final OnboardingAnalyticsHolder sessionStore;

    public SecondaryProviderFactory(PrimarySource primary, SecondaryGatewayFactory gatewayFactory, Repository repository, Placeholder placeholder, Tracker tracker, OnboardingAnalyticsHolder onboardingAnalyticsHolder) {
        this.primary = primary;
        this.gatewayFactory = gatewayFactory;
        this.repository = repository;
        this.settings = placeholder;
        this.tracker = tracker;
        this.sessionStore = onboardingAnalyticsHolder;
    }

    @Override // inject.Provider
    public final Object get() {
        // A distinct model is returned per call, and nothing is cached.
        return new SecondaryOnboardingModel(this.primary, this.gatewayFactory, this.repository, this.settings, this.tracker, this.sessionStore);
    }
}
