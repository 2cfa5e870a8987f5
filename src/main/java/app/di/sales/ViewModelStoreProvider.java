package app.di.sales;

import checks.ObjectChecks;

import inject.Provider;

import paymentrouting.PaymentRouter;

import androidx.lifecycle.ViewModelStore;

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

    /**
     * Merged from ViewModelStoreProvider.2.java, which declared a second provider of this name: it
     * gives out view model stores, shared as a provider through its holder's INSTANCE.
     */
    public static final class NewViewModelStoreProvider implements Provider<ViewModelStore> {

        public static final class ViewModelStoreHolder {
            public static final NewViewModelStoreProvider INSTANCE = new NewViewModelStoreProvider();
        }

        /**
         * Each call returns a new ViewModelStore instance, never a shared one.
         */
        @Override
        public final ViewModelStore get() {
            return new ViewModelStore();
        }
    }
}
