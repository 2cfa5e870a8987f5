/*
 * Adapts ClockDependencies to a Dagger Provider so that Clock can be injected.
 */
package app.di5;

import clock.Clock;

import clockdeps.ClockDependencies;
import dagger.internal.Provider;

/**
 * Reads the clock from source on each get(), through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class ClockProvider implements Provider<Clock> {
    public final ClockDependencies source;

    public ClockProvider(ClockDependencies source) {
        this.source = source;
    }

    @Override
    public final Clock get() {
        Clock obj = this.source.getClock();
        // A null clock fails here with a NullPointerException instead of reaching whatever
        // injected it.
        dagger.internal.Preconditions.checkNotNullFromProvides(obj);
        return obj;
    }
}
