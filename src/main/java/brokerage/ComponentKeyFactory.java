package brokerage;

import dagger.internal.Provider;
import widgets.api.ComponentKey;

/**
 * Makes the service packages' component key, the one both ServicePackagesModule and
 * ServicePackagesReflectorModule hand on; {@link InstanceHolder#INSTANCE} is the single factory.
 */
public final class ComponentKeyFactory implements Provider<ComponentKey> {

    public static final class InstanceHolder {
        public static final ComponentKeyFactory INSTANCE = new ComponentKeyFactory();
    }

    @Override
    public ComponentKey get() {
        return new ComponentKey();
    }
}
