/*
 * Factory that creates a MobileBankDetailViewModel from a contract id, a product type and a
 * module.
 */
package app.mobilebank.presentation;

import product.ProductType;

import entry.Module;

/**
 * Позволяет создать {@link MobileBankDetailViewModel}
 */
public interface PhoneDetailCreator {

    MobileBankDetailViewModel create(long contractId, ProductType productType, Module module);
}
