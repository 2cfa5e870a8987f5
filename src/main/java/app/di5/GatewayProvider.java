package app.di5;

import gateway.Gateway;

import gatewaydeps.GatewayDependencies;
import dagger.internal.Provider;

/**
 * Reads the gateway from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class GatewayProvider implements Provider<Gateway> {
    public final GatewayDependencies source;

    public GatewayProvider(GatewayDependencies source) {
        this.source = source;
    }

    @Override
    public final Gateway get() {
        Gateway obj = this.source.getGateway();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
