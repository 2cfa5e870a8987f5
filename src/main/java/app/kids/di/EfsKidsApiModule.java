/*
 * Builds the kids feature component from two dependencies taken from the base module, failing fast
 * with NullPointerException if either is missing. The component's feature provider combines a
 * dispatcher factory and a payment-dependency factory through ProviderFactory, wrapped with
 * DoubleCheck.provider.
 */
package app.kids.di;

import componentbase.FeatureComponent;

import dispatchers.CoroutineDispatchersProvider;

import factories.ProviderFactory;

import java.util.Objects;

import modules.BaseModule;

import paymentdeps.PaymentDependencies;

import ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsApi;

import providers.DoubleCheck;

public class EfsKidsApiModule extends BaseModule<EfsSberKidsApi> {
    public final FeatureComponent buildComponent() {
        CoroutineDispatchersProvider coroutineDispatchersProvider = getDependency(CoroutineDispatchersProvider.class);
        PaymentDependencies paymentDependencies = getDependency(PaymentDependencies.class);
        Objects.requireNonNull(coroutineDispatchersProvider);
        Objects.requireNonNull(paymentDependencies);
        EfsKidsComponent efsKidsComponent = new EfsKidsComponent();
        // Constructing the two factories calls nothing on the dependencies; they are read later,
        // in each factory's get.
        efsKidsComponent.kidsFeatureProvider = DoubleCheck.provider(new ProviderFactory(new EfsKidsComponent.CoroutineDispatchersFactory(coroutineDispatchersProvider), new EfsKidsComponent.PaymentDependencyFactory(paymentDependencies), 4));
        return efsKidsComponent;
    }

    protected EfsKidsApiModule() {
        super(null);
    }
}
