/*
 * Implements the payment account relink API by returning what four Provider fields yield, with
 * each getter calling get on one field. The fields start null and are assigned by
 * PaymentAccountRelinkComponent before the instance is returned. Three nested adapters turn
 * upstream sources into Dagger Providers: the analytics gateway from card dependencies, coroutine
 * dispatchers from a dispatchers provider, and the manager from the products core API. Each
 * adapter reads its source again on every get and fails through Preconditions if the result is
 * null.
 */
package app.feature.paymentaccount;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di.EfsPaymentAccountRelinkApi;
import dagger.internal.Provider;

public final class PaymentAccountRelinkApiImpl
        implements
            EfsPaymentAccountRelinkApi
{
    /**
     * The getter names do not follow the field names: stateProcessing reads this field, and
     * currentBalancePresenter reads provideProvider.
     */
    public Provider<app.navigation.NavigationActions> bindPaymentAccountRelinkNavigationActionsProvider;
    public Provider<relinkpresentation.BasePanelPresenter> provideProvider;
    public Provider<app.domain.matching.CardAccountMatcher> relinkProductDetailsProvider;
    public Provider<relinkanalytics.RelinkTaggingHelper> bindPaymentAccountRelinkTaggingHelperAndExceptionAnalyticsProvider;

    public static final class RelinkContextProvider
            implements
                Provider<analytics.AnalyticsGateway>
    {
        public final carddeps.CardDependencies deps;

        public RelinkContextProvider(carddeps.CardDependencies deps)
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
     * Reads the coroutine dispatchers on every get. It is passed, together with the products
     * adapter, into the panel presenter factory.
     */
    public static final class RelinkDepsProvider
            implements
                Provider<dispatchers.CoroutineDispatchers>
    {
        public final dispatchersapi.CoroutineDispatchersProvider provider;

        public RelinkDepsProvider(dispatchersapi.CoroutineDispatchersProvider provider)
        {
            this.provider = provider;
        }

        @Override
        public dispatchers.CoroutineDispatchers get() {
            dispatchers.CoroutineDispatchers result = this.provider.getCoroutineDispatchers();
            dagger.internal.Preconditions.checkNotNullFromProvides(result);
            return result;
        }
    }

    public static final class RelinkProductsProvider
            implements
                Provider<selreno.SelreNoManager>
    {
        public final ProductsCoreApi api;

        public RelinkProductsProvider(ProductsCoreApi api)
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
     * Returns the presenter from provideProvider. The component wraps that provider in
     * DoubleCheck, so repeated calls give one shared instance.
     */
    @Override
    public relinkpresentation.BasePanelPresenter currentBalancePresenter() {
        return this.provideProvider.get();
    }

    @Override
    public app.domain.matching.CardAccountMatcher productDetailsMapper() {
        return this.relinkProductDetailsProvider.get();
    }

    @Override
    public relinkanalytics.RelinkTaggingHelper relinkTaggingHelper() {
        return this.bindPaymentAccountRelinkTaggingHelperAndExceptionAnalyticsProvider.get();
    }

    @Override
    public app.navigation.NavigationActions stateProcessing() {
        return this.bindPaymentAccountRelinkNavigationActionsProvider.get();
    }
}
