/*
 * A Dagger provider that reads the EfsService from EfsCoreApi on each get. If the API returns null
 * it throws NullPointerException instead of passing the null on.
 */
package app.efs.di;

import app.efs.core.EfsCoreApi;
import app.efs.service.EfsService;
import dagger.internal.Provider;

public final class ApiProvider
implements Provider<EfsService> {
    public final EfsCoreApi dependencies;

    public ApiProvider(EfsCoreApi dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final EfsService get() {
        EfsService efsService = this.dependencies.getEfsService();
        dagger.internal.Preconditions.checkNotNullFromProvides(efsService);
        return efsService;
    }
}
