/*
 * Implements ElleDexApi by returning whatever dependencyProvider gives, so the provider must be
 * set before getCashoutDependencies is called, as ElleDexComponentFactory does.
 */
package elledex.api;

import elledex.ElleDexDependencies;

import ru.melrano.mobile.feature.efs.elledex.api.di.ElleDexApi;
import dagger.internal.Provider;

public final class ElleDexComponent implements ElleDexApi {
    public Provider<ElleDexDependencies> dependencyProvider;

    @Override // ru.melrano.mobile.feature.efs.elledex.api.di.ElleDexApi
    public final ElleDexDependencies getCashoutDependencies() {
        return this.dependencyProvider.get();
    }
}
