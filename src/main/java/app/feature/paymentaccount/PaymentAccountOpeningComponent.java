/*
 * Builds the payment account opening API. It resolves three upstream APIs through the module's
 * resolver, rejects any null one, wraps them in adapters and factories, and stores the resulting
 * providers on a new PaymentAccountOpeningApiImpl. The dependencies, state provider and router
 * providers are each wrapped in DoubleCheck, so each value is created once on its first get and
 * reused after that. The adapters feeding those factories still read upstream on every call.
 */
package app.feature.paymentaccount;

import statefactories.StateProviderFactory;

import java.util.Objects;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.feature.efs.paymentaccountopening.api.di.EfsPaymentAccountOpeningApi;
import dagger.internal.Provider;

public class PaymentAccountOpeningComponent
        extends
            moduleapi.BaseModule<EfsPaymentAccountOpeningApi>
{
    public final featureapi.FeatureApi buildComponent()
    {
        // Casting this to ApiResolver throws ClassCastException if the module does not implement
        // that interface; each resolve looks an API up by its class.
        carddeps.CardDependencies dependencies = (carddeps.CardDependencies) ((moduleapi.ApiResolver) this).resolve(carddeps.CardDependencies.class);
        accountcoreapi.ComponentHolder componentHolder = (accountcoreapi.ComponentHolder) ((moduleapi.ApiResolver) this).resolve(accountcoreapi.ComponentHolder.class);
        ProductsCoreApi productsCoreApi = (ProductsCoreApi) ((moduleapi.ApiResolver) this).resolve(ProductsCoreApi.class);
        // Fails fast with NullPointerException here, instead of later inside some provider's get.
        Objects.requireNonNull(dependencies);
        Objects.requireNonNull(componentHolder);
        Objects.requireNonNull(productsCoreApi);
        PaymentAccountOpeningApiImpl impl = new PaymentAccountOpeningApiImpl();

        Provider<openingdeps.PaymentAccountDependencies> paymentAccountDepsProvider =
            dagger.internal.DoubleCheck.provider(SelectRegionWithManagerCode.InstanceHolder.INSTANCE);

        PaymentAccountOpeningApiImpl.AccountOpeningCoreProvider accountOpeningCoreProvider =
            new PaymentAccountOpeningApiImpl.AccountOpeningCoreProvider(componentHolder);

        PaymentAccountOpeningApiImpl.ProductsCoreProvider productsCoreProvider =
            new PaymentAccountOpeningApiImpl.ProductsCoreProvider(productsCoreApi);

        // The state provider factory receives both adapters, so its product draws on the account
        // opening core and on the products manager.
        Provider<openingstate.PaymentAccountStateProvider> paymentAccountOpeningStateProviderProvider =
            dagger.internal.DoubleCheck.provider(
                (Provider) new StateProviderFactory(accountOpeningCoreProvider, productsCoreProvider, 4));

        PaymentAccountOpeningApiImpl.ContextDepsProvider contextDepsProvider =
            new PaymentAccountOpeningApiImpl.ContextDepsProvider(dependencies);

        Provider<openingrouter.PaymentAccountRouter> paymentAccountOpeningRouterProvider =
            dagger.internal.DoubleCheck.provider((Provider) new analyticsfactories.OpeningRouterFactory(contextDepsProvider, 9));

        // The fields are assigned only after every provider has been built, so the returned impl
        // is fully wired.
        impl.provideProvider = paymentAccountDepsProvider;
        impl.bindPaymentAccountOpeningStateProviderProvider = paymentAccountOpeningStateProviderProvider;
        impl.bindPaymentAccountOpeningRouterProvider = paymentAccountOpeningRouterProvider;

        return impl;
    }

    protected PaymentAccountOpeningComponent()
    {
        super(null);
    }
}
