package app.di5;

import analytics.AnalyticsGateway;

import carddeps.CardDependencies;
import dagger.internal.Provider;

/**
 * Asks source on every get() without caching, and passes the gateway through BB.a.h first.
 */
public final class ServiceProvider implements Provider<AnalyticsGateway> {
    public final CardDependencies source;

    public ServiceProvider(CardDependencies source) {
        this.source = source;
    }

    @Override
    public final AnalyticsGateway get() {
        AnalyticsGateway obj = this.source.getAnalyticsGateway();
        BB.a.h(obj);
        return obj;
    }
}
