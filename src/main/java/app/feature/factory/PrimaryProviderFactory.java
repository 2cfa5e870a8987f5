/*
 * Injection provider that builds a new PrimaryOnboardingModel on every get call. It hands over the
 * seven dependencies it captured at construction, so all models it creates share the same source,
 * gateway factory, repository, icon settings, tracker, resource manager and onboarding analytics
 * holder. The constructor parameter order matches the model's constructor order, and get relies on
 * that order when passing them on.
 */
package app.feature.factory;

import vehicle.onboarding.analytics.OnboardingAnalyticsHolder;

import gateway.GatewayFactory;

import icon.IconSettings;

import inject.Provider;

import onboarding.PrimaryOnboardingModel;

import repository.Repository;

import resources.ResourceManager;

import sources.PrimarySource;

import tracking.Tracker;

public final class PrimaryProviderFactory implements Provider {

    public final PrimarySource primary;

    public final GatewayFactory gatewayFactory;

    public final Repository repository;

    /**
     * This field holds IconSettings, which are passed to the model in the fourth position.
     */
    public final IconSettings settings;

    public final Tracker tracker;

    public final ResourceManager resources;

    /**
     * This field holds the OnboardingAnalyticsHolder, which is passed last to the model.
     */
    public final OnboardingAnalyticsHolder sessionStore;

    public PrimaryProviderFactory(PrimarySource primary, GatewayFactory gatewayFactory, Repository repository, IconSettings settings, Tracker tracker, ResourceManager resourceManager, OnboardingAnalyticsHolder onboardingAnalyticsHolder) {
        this.primary = primary;
        this.gatewayFactory = gatewayFactory;
        this.repository = repository;
        this.settings = settings;
        this.tracker = tracker;
        this.resources = resourceManager;
        this.sessionStore = onboardingAnalyticsHolder;
    }

    @Override // inject.Provider
    public final Object get() {
        // No caching is done here: each call returns a distinct model object. Dependency
        // references are passed as they are, not copied.
        return new PrimaryOnboardingModel(this.primary, this.gatewayFactory, this.repository, this.settings, this.tracker, this.resources, this.sessionStore);
    }
}
