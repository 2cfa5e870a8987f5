package app.di.providers2;

import coreapi.CoreApi;
import coreservice.CoreService;
import dagger.internal.Provider;

public final class CoreServiceProvider implements Provider<CoreService> {
    public final CoreApi component;

    public CoreServiceProvider(CoreApi coreApi) {
        this.component = coreApi;
    }

    @Override // Provider
    public final CoreService get() {
        // This class caches nothing, so the service is read from the component on every call and
        // passed through dagger.internal.Preconditions.checkNotNullFromProvides.
        CoreService coreService = this.component.getCoreService();
        dagger.internal.Preconditions.checkNotNullFromProvides(coreService);
        return coreService;
    }
}
