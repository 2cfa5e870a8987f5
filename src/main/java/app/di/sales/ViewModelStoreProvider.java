package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import paymentrouting.PaymentRouter;

public final class ViewModelStoreProvider
        implements Provider<PaymentRouter> {
    public final AppComponent component;

    public ViewModelStoreProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * The router is fetched from paymentApi on each call and passed through the component null
     * check.
     */
    @Override
    public final PaymentRouter get() {
        PaymentRouter api = component.paymentApi.getPaymentRouter();
        ObjectChecks.checkNotNullFromComponent(api);
        return api;
    }
}
