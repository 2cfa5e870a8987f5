/*
 * A Dagger provider that fetches the ProductsRepository from EfsCoreApi on every get. If the API
 * returns null, it throws NullPointerException instead of passing the null on.
 */
package app.efs.di;

import app.efs.core.EfsCoreApi;
import app.efs.products.ProductsRepository;
import dagger.internal.Provider;

public final class ProductsProvider
implements Provider<ProductsRepository> {
    public final EfsCoreApi dependencies;

    public ProductsProvider(EfsCoreApi dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ProductsRepository get() {
        ProductsRepository productsRepository = this.dependencies.getProductsRepository();
        dagger.internal.Preconditions.checkNotNullFromProvides(productsRepository);
        return productsRepository;
    }
}
