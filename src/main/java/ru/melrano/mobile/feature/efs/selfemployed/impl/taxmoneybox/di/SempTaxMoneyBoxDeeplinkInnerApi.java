/*
 * Declares the params provider and the view model factory exposed by the tax-money-box deeplink
 * scope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.di;

import viewmodel.ViewModelFactory;

import featureapi.ParcelableScope;

import moneyboxparams.ParamsProvider;

import products.SelectedProduct;

public interface SempTaxMoneyBoxDeeplinkInnerApi extends ParcelableScope {
    ParamsProvider getParamsProvider();

    ViewModelFactory<SelectedProduct> getTaxMoneyBoxItems();
}
