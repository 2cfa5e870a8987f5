/*
 * Provider that builds a ReviewsViewModel from seven collaborators held in final fields. Nothing
 * is cached here: each get() creates a new view model together with new InfoRepository and
 * TrackerRepository objects. The same router is handed both to the view model and to the tracker
 * repository.
 */
package app.session.di;

import info.InfoRepository;

import resources.ResourceManager;

import status.StatusRepository;

import state.StateRepository;

import dispatchers.CoroutineDispatchers;

import tracker.TrackerRepository;

import app.qrpay.QrRouter;

import accessibility.AccessibilityHelper;

import reviews.ReviewsViewModel;

import analytics.AnalyticsGateway;

import inject.Provider;

public final class DataProviderFactory implements Provider {
    /**
     * Field names do not match their types; for example, sessionToken holds the dispatchers and
     * info holds the analytics gateway.
     */
    public final CoroutineDispatchers sessionToken;
    public final QrRouter router;
    public final StateRepository formatter;
    public final StatusRepository settings;
    public final AnalyticsGateway info;
    public final ResourceManager tracker;
    public final AccessibilityHelper state;

    @Override
    public final Object get() {
        // Argument order is dispatchers, router, state repository, status repository, then
        // InfoRepository over the analytics gateway and TrackerRepository over resources, router
        // and accessibility helper.
        return new ReviewsViewModel(this.sessionToken, this.router, this.formatter, this.settings, new InfoRepository(this.info), new TrackerRepository(this.tracker, this.router, this.state));
    }

    /**
     * Stores each argument as given; no argument is null-checked here.
     */
    public DataProviderFactory(final CoroutineDispatchers coroutineDispatchers, final QrRouter qrRouter, final StateRepository stateRepository, final StatusRepository statusRepository, final AnalyticsGateway analyticsGateway, final ResourceManager resourceManager, final AccessibilityHelper accessibilityHelper) {
        this.sessionToken = coroutineDispatchers;
        this.router = qrRouter;
        this.formatter = stateRepository;
        this.settings = statusRepository;
        this.info = analyticsGateway;
        this.tracker = resourceManager;
        this.state = accessibilityHelper;
    }
}
