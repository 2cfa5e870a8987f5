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
        // passed through BB.a.h.
        CoreService coreService = this.component.getCoreService();
        BB.a.h(coreService);
        return coreService;
    }
}
