package app.di5;

import analytics.AnalyticsGateway;

import carddeps.CardDependencies;
import dagger.internal.Provider;

/**
 * Asks source on every get() without caching, and passes the gateway through dagger.internal.Preconditions.checkNotNullFromProvides first.
 */
public final class ServiceProvider implements Provider<AnalyticsGateway> {
    public final CardDependencies source;

    public ServiceProvider(CardDependencies source) {
        this.source = source;
    }

    @Override
    public final AnalyticsGateway get() {
        AnalyticsGateway obj = this.source.getAnalyticsGateway();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
