/*
 * Serves the kids feature through a provider that its module fills in after construction. The two
 * nested factories adapt dependency interfaces to Provider. They read the value on every get call
 * and reject null through ObjectChecks.checkNotNull.
 */
package app.kids.di;

import checks.ObjectChecks;

import dispatchers.CoroutineDispatchers;

import dispatchers.CoroutineDispatchersProvider;

import efs.EfsApi;

import inject.Provider;

import kidsfeature.EfsKidsFeature;

import paymentdeps.PaymentDependencies;

import ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsApi;

public final class EfsKidsComponent implements EfsSberKidsApi {
    /**
     * Null until EfsKidsApiModule.buildComponent assigns it; calling getKidsFeature before that
     * throws NullPointerException.
     */
    public Provider<EfsKidsFeature> kidsFeatureProvider;

    public static final class CoroutineDispatchersFactory implements Provider<CoroutineDispatchers> {
        public final CoroutineDispatchersProvider coroutineDispatchersProvider;

        public CoroutineDispatchersFactory(CoroutineDispatchersProvider coroutineDispatchersProvider) {
            this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        }

        @Override
        public final CoroutineDispatchers get() {
            // Nothing is cached here; each get asks the dependency again.
            CoroutineDispatchers coroutineDispatchers = this.coroutineDispatchersProvider.getCoroutineDispatchers();
            ObjectChecks.checkNotNull(coroutineDispatchers);
            return coroutineDispatchers;
        }
    }

    public static final class PaymentDependencyFactory implements Provider<EfsApi> {
        public final PaymentDependencies paymentDependencies;

        public PaymentDependencyFactory(PaymentDependencies paymentDependencies) {
            this.paymentDependencies = paymentDependencies;
        }

        @Override
        public final EfsApi get() {
            EfsApi efsApi = this.paymentDependencies.getEfsApi();
            ObjectChecks.checkNotNull(efsApi);
            return efsApi;
        }
    }

    @Override // ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsApi
    public final EfsKidsFeature getKidsFeature() {
        // Each call goes to the provider, so whether the same feature instance comes back depends
        // on that provider.
        return this.kidsFeatureProvider.get();
    }
}
