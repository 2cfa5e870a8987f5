/*
 * Declares what the income-and-tax scope supplies: a factory for its IncomeAndTaxViewModel and the
 * SempLkFeatureToggle, both reached through this ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.incomeandtax.di;

import viewmodel.ViewModelFactory;

import incometax.IncomeAndTaxViewModel;

import featureapi.ParcelableScope;

import featuretoggle.SempLkFeatureToggle;

public interface SempIncomeAndTaxInnerApi extends ParcelableScope {
    ViewModelFactory<IncomeAndTaxViewModel> incomeAndTaxViewModelFactory();

    SempLkFeatureToggle sempLkFeatureToggle();
}
