/*
 * A Dagger factory whose get returns a new ProxyNavigatorImpl each time. InstanceHolder keeps one
 * shared factory, created when the holder class is first used.
 */
package app.di.providers3;

import app.talronex.navigation.ProxyNavigator;
import app.talronex.navigation.ProxyNavigatorImpl;
import dagger.internal.Factory;

public final class ServiceProvider
implements Factory<ProxyNavigator> {

    @Override
    public final ProxyNavigator get() {
        return new ProxyNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final ServiceProvider instance = new ServiceProvider();
    }
}
