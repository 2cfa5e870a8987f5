package app.di5;

import gatewaydeps.GatewayDependencies;

import tracking.Tracker;
import dagger.internal.Provider;

/**
 * Reads the tracker from source on each get(), passing it through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class TrackerProvider implements Provider<Tracker> {
    public final GatewayDependencies source;

    public TrackerProvider(GatewayDependencies source) {
        this.source = source;
    }

    @Override
    public final Tracker get() {
        Tracker obj = this.source.getTracker();
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
