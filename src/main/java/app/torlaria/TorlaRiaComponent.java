/*
 * Exposes TorlaRiaApi by delegating each getter to a provider field that TorlaRiaModule assigns
 * after construction, so calling a getter before then throws NullPointerException. The two nested
 * providers read from a shared InsuranceDependencies on every get(): one fetches the formatter
 * from commonApi, the other the analytics manager from cardDependencies. Each throws
 * NullPointerException via checkNotNullFromProvides when its result is null.
 */
package app.torlaria;

import analytics.AnalyticsManager;
import app.activity.listeners.ActivityListener;
import app.feature.insurance.ContractListLauncher;
import app.feature.insurance.ContractListNavigator;
import app.stubs.ContractListRepository;
import ru.melrano.mobile.feature.efs.insurance.display.di.TorlaRiaApi;
import dagger.internal.Provider;

public final class TorlaRiaComponent implements TorlaRiaApi {

    public Provider<Object> apiProvider;
    public Provider<ActivityListener> resolverProvider;
    public Provider<ContractListLauncher> stateProvider;
    public Provider<ContractListNavigator> viewModelProvider;

    public static final class ConfigProvider implements Provider<ContractListRepository> {

        public final InsuranceDependencies dependencies;

        public ConfigProvider(final InsuranceDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ContractListRepository get() {
            final ContractListRepository lrt = this.dependencies.commonApi.getFormatter();
            dagger.internal.Preconditions.checkNotNullFromProvides(lrt);
            return lrt;
        }
    }

    public static final class ServiceProvider implements Provider<AnalyticsManager> {

        public final InsuranceDependencies dependencies;

        public ServiceProvider(final InsuranceDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsManager get() {
            final AnalyticsManager lrt = this.dependencies.cardDependencies.getAnalyticsManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(lrt);
            return lrt;
        }
    }

    @Override
    public final ContractListNavigator getNavigator() {
        // Returns the DoubleCheck-cached result, so repeated calls give the same navigator.
        return this.viewModelProvider.get();
    }

    @Override
    public final ActivityListener getFeatureRouter() {
        // Backed by ConfigProviderFactory, which builds a ValleRaNavigator; DoubleCheck keeps that
        // first one for later calls.
        return this.resolverProvider.get();
    }

    @Override
    public final ContractListLauncher getContractListDependencies() {
        return this.stateProvider.get();
    }
}
