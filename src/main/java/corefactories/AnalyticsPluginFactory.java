package corefactories;

import analytics.AnalyticsGateway;
import analytics.AnalyticsManager;
import analytics.AnalyticsPlugin;
import provider.DependencyProvider;

/** Makes the tips screens' analytics, sent through the app's analytics gateway. */
public final class AnalyticsPluginFactory implements DependencyProvider<AnalyticsPlugin> {
    private final DependencyProvider<AnalyticsGateway> gateway;
    // The number the component gives each of its factories.
    private final int variant;

    public AnalyticsPluginFactory(DependencyProvider<AnalyticsGateway> gateway, int variant) {
        this.gateway = gateway;
        this.variant = variant;
    }

    @Override
    public AnalyticsPlugin get() {
        return new AnalyticsPlugin("Tips", new AnalyticsManager(gateway.get()));
    }
}
