/*
 * Provider that builds a MobileBankDetailViewModel through the creator obtained from the inner
 * API, using the id, product type and module captured at construction.
 */
package app.mobilebank.presentation;

import inject.Provider;

import product.ProductType;

import ru.melrano.mobile.feature.efs.mobilebank.impl.di.composite.MobileBankCompositeInnerApi;

import entry.Module;

/**
 * @see MobileBankDetailViewModel
 */
public final class PhoneDetailProvider implements Provider {

    public final MobileBankCompositeInnerApi innerApi;
    public final long accountId;
    public final Module module;
    public final ProductType productType;

    public PhoneDetailProvider(MobileBankCompositeInnerApi mobileBankCompositeInnerApi, long accountId, Module module, ProductType productType) {
        this.innerApi = mobileBankCompositeInnerApi;
        this.accountId = accountId;
        this.module = module;
        this.productType = productType;
    }

    @Override
    public final Object get() {
        // The creator is fetched again on each get call; nothing is cached here.
        PhoneDetailCreator creator = this.innerApi.phoneDetailCreator();
        long id = this.accountId;
        // accountId is passed as the creator's contractId argument, and the argument order differs
        // from this class's constructor.
        return creator.create(id, productType, module);
    }
}
