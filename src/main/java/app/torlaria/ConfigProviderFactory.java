package app.torlaria;

import app.activity.listeners.ActivityListener;
import app.vallera.ValleRaNavigator;
import dagger.internal.Factory;

/**
 * Stateless factory; every get creates a new ValleRaNavigator as the listener.
 */
public final class ConfigProviderFactory implements Factory<ActivityListener> {

    public static final class Holder {

        public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();
    }

    @Override
    public final ActivityListener get() {
        return new ValleRaNavigator();
    }
}
