/*
 * Builds the payment account relink API. It resolves card dependencies, a coroutine dispatchers
 * provider and the products core API, checks each for null, and then creates four
 * DoubleCheck-wrapped providers. Navigation actions and product details come from factories
 * reached through InstanceHolder.INSTANCE. The panel presenter is built from the products and
 * dispatchers adapters, and the tagging helper from the analytics adapter. All four providers are
 * stored on a new PaymentAccountRelinkApiImpl, which is returned.
 */
package app.feature.paymentaccount;

import presenterfactories.PanelPresenterFactory;

import analyticsfactories.TaggingHelperFactory;

import java.util.Objects;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;
import ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di.EfsPaymentAccountRelinkApi;
import dagger.internal.Provider;

public class PaymentAccountRelinkComponent
        extends
            moduleapi.BaseModule<EfsPaymentAccountRelinkApi>
{
    public final featureapi.FeatureApi buildComponent()
    {
        carddeps.CardDependencies dependencies = (carddeps.CardDependencies) ((moduleapi.ApiResolver) this).resolve(carddeps.CardDependencies.class);
        dispatchersapi.CoroutineDispatchersProvider dispatchersProvider = (dispatchersapi.CoroutineDispatchersProvider) ((moduleapi.ApiResolver) this).resolve(dispatchersapi.CoroutineDispatchersProvider.class);
        ProductsCoreApi productsCoreApi = (ProductsCoreApi) ((moduleapi.ApiResolver) this).resolve(ProductsCoreApi.class);
        // requireNonNull stops the build with NullPointerException if any resolve returned null,
        // before a provider can capture that value.
        Objects.requireNonNull(dependencies);
        Objects.requireNonNull(dispatchersProvider);
        Objects.requireNonNull(productsCoreApi);

        PaymentAccountRelinkApiImpl impl = new PaymentAccountRelinkApiImpl();

        // DoubleCheck creates the value once on the first get and returns the same object after
        // that; every provider stored on impl is wrapped this way.
        Provider<app.navigation.NavigationActions> relinkProcessorProvider =
            dagger.internal.DoubleCheck.provider(NavigationActionsFactory.InstanceHolder.INSTANCE);

        PaymentAccountRelinkApiImpl.RelinkProductsProvider relinkProductsProvider =
            new PaymentAccountRelinkApiImpl.RelinkProductsProvider(productsCoreApi);

        PaymentAccountRelinkApiImpl.RelinkDepsProvider relinkDepsProvider =
            new PaymentAccountRelinkApiImpl.RelinkDepsProvider(dispatchersProvider);

        // Both adapters re-read their sources on each get, but the DoubleCheck wrapper means the
        // presenter factory runs only once.
        Provider<relinkpresentation.BasePanelPresenter> currentBalancePresenterProvider =
            dagger.internal.DoubleCheck.provider(
                (Provider) new PanelPresenterFactory(relinkProductsProvider, relinkDepsProvider, 6));

        Provider<app.domain.matching.CardAccountMatcher> productDetailsProvider =
            dagger.internal.DoubleCheck.provider(ProductDetailsFactory.InstanceHolder.INSTANCE);

        PaymentAccountRelinkApiImpl.RelinkContextProvider relinkContextProvider =
            new PaymentAccountRelinkApiImpl.RelinkContextProvider(dependencies);

        Provider<relinkanalytics.RelinkTaggingHelper> relinkTaggingHelperProvider =
            dagger.internal.DoubleCheck.provider((Provider) new TaggingHelperFactory(relinkContextProvider, 9));

        impl.bindPaymentAccountRelinkNavigationActionsProvider = relinkProcessorProvider;
        impl.provideProvider = currentBalancePresenterProvider;
        impl.relinkProductDetailsProvider = productDetailsProvider;
        impl.bindPaymentAccountRelinkTaggingHelperAndExceptionAnalyticsProvider = relinkTaggingHelperProvider;

        return impl;
    }

    protected PaymentAccountRelinkComponent()
    {
        super(null);
    }
}
