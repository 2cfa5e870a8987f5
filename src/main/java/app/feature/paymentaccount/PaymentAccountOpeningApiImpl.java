/*
 * Implements the payment account opening API by returning what three public Provider fields yield,
 * so each getter just calls get on one field. The fields start null, and
 * PaymentAccountOpeningComponent assigns all three before it returns the instance. Three nested
 * adapters turn upstream sources into Dagger Providers: a component holder, card dependencies and
 * the products core API. Each adapter reads its source again on every get and stops with an error
 * through Preconditions if the value is null.
 */
package app.feature.paymentaccount;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.feature.efs.paymentaccountopening.api.di.EfsPaymentAccountOpeningApi;
import dagger.internal.Provider;

public final class PaymentAccountOpeningApiImpl
        implements
            EfsPaymentAccountOpeningApi
{
    /**
     * Unset at construction; a getter called before buildComponent assigns these fields throws
     * NullPointerException.
     */
    public Provider<openingdeps.PaymentAccountDependencies> provideProvider;
    public Provider<openingstate.PaymentAccountStateProvider> bindPaymentAccountOpeningStateProviderProvider;
    public Provider<openingrouter.PaymentAccountRouter> bindPaymentAccountOpeningRouterProvider;

    /**
     * Adapter exposing the core from componentHolder as a Provider. It fetches again on every get.
     */
    public static final class AccountOpeningCoreProvider
            implements
                Provider<accountcore.AccountOpeningCore>
    {
        public final accountcoreapi.ComponentHolder componentHolder;

        public AccountOpeningCoreProvider(accountcoreapi.ComponentHolder componentHolder)
        {
            this.componentHolder = componentHolder;
        }

        @Override
        public accountcore.AccountOpeningCore get() {
            accountcore.AccountOpeningCore result = this.componentHolder.getAccountOpeningCore();
            // Each adapter passes its result through dagger.internal.Preconditions.checkNotNullFromProvides before returning it.
            dagger.internal.Preconditions.checkNotNullFromProvides(result);
            return result;
        }
    }

    /**
     * Supplies the analytics gateway read from the card dependencies on each get; a null gateway
     * fails the provides check.
     */
    public static final class ContextDepsProvider
            implements
                Provider<analytics.AnalyticsGateway>
    {
        public final carddeps.CardDependencies deps;

        public ContextDepsProvider(carddeps.CardDependencies deps)
        {
            this.deps = deps;
        }

        @Override
        public analytics.AnalyticsGateway get() {
            analytics.AnalyticsGateway result = this.deps.getAnalyticsGateway();
            dagger.internal.Preconditions.checkNotNullFromProvides(result);
            return result;
        }
    }

    /**
     * Supplies the manager returned by the products core API on each get, with the same null check
     * as the other adapters.
     */
    public static final class ProductsCoreProvider
            implements
                Provider<selreno.SelreNoManager>
    {
        public final ProductsCoreApi api;

        public ProductsCoreProvider(ProductsCoreApi api)
        {
            this.api = api;
        }

        @Override
        public selreno.SelreNoManager get() {
            selreno.SelreNoManager result = this.api.getSelreNoManager();
            dagger.internal.Preconditions.checkNotNullFromProvides(result);
            return result;
        }
    }

    /**
     * Returns whatever provideProvider yields. Because the component wraps it in DoubleCheck,
     * repeated calls return the same instance.
     */
    @Override
    public openingdeps.PaymentAccountDependencies getPaymentAccountDependencies() {
        return this.provideProvider.get();
    }

    @Override
    public openingrouter.PaymentAccountRouter getPaymentAccountRouter() {
        return this.bindPaymentAccountOpeningRouterProvider.get();
    }

    @Override
    public openingstate.PaymentAccountStateProvider getPaymentAccountStateProvider() {
        return this.bindPaymentAccountOpeningStateProviderProvider.get();
    }
}
