/*
 * Supplies CoroutineDispatchers obtained from the AppComponent's notificationApi field, whose
 * declared type is CoroutineDispatchersProvider. The result goes through
 * ObjectChecks.checkNotNullFromComponent before it is returned.
 */
package app.di.sales;

import dispatchers.CoroutineDispatchers;

import checks.ObjectChecks;

import inject.Provider;

public final class DispatchersProvider
        implements Provider<CoroutineDispatchers> {
    public final AppComponent component;

    public DispatchersProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final CoroutineDispatchers get() {
        CoroutineDispatchers dispatchers = component.notificationApi.getDispatchers();
        ObjectChecks.checkNotNullFromComponent(dispatchers);
        return dispatchers;
    }
}
