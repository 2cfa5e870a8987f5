package app.di.providers2;

import coroutines.CoroutineDispatchersProvider;
import dispatchers.CoroutineDispatchers;
import dagger.internal.Provider;

public final class DispatchersProvider implements Provider<CoroutineDispatchers> {
    public final CoroutineDispatchersProvider component;

    public DispatchersProvider(CoroutineDispatchersProvider coroutineDispatchersProvider) {
        this.component = coroutineDispatchersProvider;
    }

    @Override // Provider
    public final CoroutineDispatchers get() {
        // The dispatchers are fetched from the provider on every call, with nothing cached here,
        // and are passed through dagger.internal.Preconditions.checkNotNullFromProvides before they are returned.
        CoroutineDispatchers dispatchers = this.component.getDispatchers();
        dagger.internal.Preconditions.checkNotNullFromProvides(dispatchers);
        return dispatchers;
    }
}
