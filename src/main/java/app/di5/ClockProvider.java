package app.di5;

import clock.Clock;

import clockdeps.ClockDependencies;

/**
 * Reads the clock from source on each get(), through BB.a.h.
 */
public final class ClockProvider implements cs.a<Clock> {
    public final ClockDependencies source;

    public ClockProvider(ClockDependencies source) {
        this.source = source;
    }

    @Override
    public final Clock get() {
        Clock obj = this.source.getClock();
        BB.a.h(obj);
        return obj;
    }
}
