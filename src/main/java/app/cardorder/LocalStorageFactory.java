/*
 * Dagger provider that fetches CoroutineDispatchers from CoroutineDispatchersProvider on each
 * get() call. WorkflowWidgetFactory injects the result as the dispatchers argument of
 * WorkflowWidget.
 */
package app.cardorder;

import dispatchers.CoroutineDispatchersProvider;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Provider;

public final class LocalStorageFactory implements Provider<CoroutineDispatchers> {
    public final CoroutineDispatchersProvider localStorageApi;

    public LocalStorageFactory(CoroutineDispatchersProvider localStorage) {
        this.localStorageApi = localStorage;
    }

    @Override
    public CoroutineDispatchers get() {
        CoroutineDispatchers localStorage = this.localStorageApi.getCoroutineDispatchers();
        dagger.internal.Preconditions.checkNotNullFromProvides(localStorage);
        return localStorage;
    }
}
