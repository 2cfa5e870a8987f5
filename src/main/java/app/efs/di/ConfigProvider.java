/*
 * A Dagger provider that reads the AnalyticsManager from CoreApi on each get. If the API returns
 * null it throws NullPointerException instead of passing the null on.
 */
package app.efs.di;

import app.core.api.CoreApi;
import analytics.AnalyticsManager;
import dagger.internal.Provider;

public final class ConfigProvider
implements Provider<AnalyticsManager> {
    public final CoreApi api;

    public ConfigProvider(CoreApi api) {
        this.api = api;
    }

    @Override
    public final AnalyticsManager get() {
        AnalyticsManager analyticsManager = this.api.getAnalyticsManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(analyticsManager);
        return analyticsManager;
    }
}
