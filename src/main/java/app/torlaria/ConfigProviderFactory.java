package app.torlaria;

import app.activity.listeners.ActivityListener;
import app.vallera.ValleRaNavigator;

/**
 * Stateless factory; every get creates a new ValleRaNavigator as the listener.
 */
public final class ConfigProviderFactory implements Cq.d_2<ActivityListener> {

    public static final class Holder {

        public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();
    }

    @Override
    public final ActivityListener get() {
        return new ValleRaNavigator();
    }
}
