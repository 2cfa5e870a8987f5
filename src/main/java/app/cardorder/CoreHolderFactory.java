/*
 * Dagger provider that fetches the AnalyticsGateway from CardDependencies on each get() call.
 */
package app.cardorder;

import carddeps.CardDependencies;

import analytics.AnalyticsGateway;

import dagger.internal.Provider;

public final class CoreHolderFactory implements Provider<AnalyticsGateway> {
    public final CardDependencies coreHolderApi;

    public CoreHolderFactory(CardDependencies coreHolderApi) {
        this.coreHolderApi = coreHolderApi;
    }

    @Override
    public AnalyticsGateway get() {
        AnalyticsGateway coreHolder = this.coreHolderApi.getAnalyticsGateway();
        // A null gateway throws here, when it is provided, instead of reaching the class that
        // injects it.
        dagger.internal.Preconditions.checkNotNullFromProvides(coreHolder);
        return coreHolder;
    }
}
