/*
 * Adapts GatewayDependencies to a Dagger Provider of GatewayConfig.
 */
package app.di5;

import gateway.GatewayConfig;

import gatewaydeps.GatewayDependencies;
import dagger.internal.Provider;

/**
 * Reads the config from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ConfigProvider implements Provider<GatewayConfig> {
    public final GatewayDependencies source;

    public ConfigProvider(GatewayDependencies source) {
        this.source = source;
    }

    @Override
    public final GatewayConfig get() {
        GatewayConfig obj = this.source.getGatewayConfig();
        // A null config throws NullPointerException here, so consumers never receive null.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
