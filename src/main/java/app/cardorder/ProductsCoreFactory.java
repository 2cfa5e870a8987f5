/*
 * Dagger provider that returns the BankProductsManager obtained from
 * ProductsCoreApi.getSelreNoManager() on each get() call, throwing if that call returns null.
 */
package app.cardorder;

import productsmanager.BankProductsManager;

import ru.melrano.mobile.core.products.di.ProductsCoreApi;

import dagger.internal.Provider;

public final class ProductsCoreFactory implements Provider<BankProductsManager> {
    public final ProductsCoreApi productsCoreApi;

    public ProductsCoreFactory(ProductsCoreApi productsCoreApi) {
        this.productsCoreApi = productsCoreApi;
    }

    @Override
    public BankProductsManager get() {
        BankProductsManager coreHolder = this.productsCoreApi.getSelreNoManager();
        dagger.internal.Preconditions.checkNotNullFromProvides(coreHolder);
        return coreHolder;
    }
}
