package app.di2;

import factory.InstanceFactory;
import app.insurance.dradalio.DradaLioLauncherImpl;
import app.insurance.dradalio.DradaLioListener;

/**
 * Stateless. Each get() returns a new DradaLioLauncherImpl, typed only as
 * DradaLioListener.
 */
public final class OptionsFactory implements InstanceFactory<DradaLioListener> {

    @Override
    public final DradaLioListener get() {
        return new DradaLioLauncherImpl();
    }

    /**
     * The holder class delays creating INSTANCE until first access, and JVM class initialisation
     * makes that step thread-safe.
     */
    public static final class InstanceHolder {
        public static final OptionsFactory INSTANCE = new OptionsFactory();
    }

}
