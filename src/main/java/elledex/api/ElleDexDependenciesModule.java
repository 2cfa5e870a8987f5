package elledex.api;

import elledex.ElleDexDependencies;
import dagger.internal.Provider;

/**
 * Provides the QR cash-out's dependencies to the component that ElleDexComponentFactory builds:
 * one shared instance, as the feature is given nothing more from outside in this app.
 */
public final class ElleDexDependenciesModule implements Provider<ElleDexDependencies> {
    private static final ElleDexDependencies DEPENDENCIES = new ElleDexDependencies() {
    };

    @Override
    public ElleDexDependencies get() {
        return DEPENDENCIES;
    }

    public static final class SingletonHolder {
        public static final ElleDexDependenciesModule instance = new ElleDexDependenciesModule();
    }
}
