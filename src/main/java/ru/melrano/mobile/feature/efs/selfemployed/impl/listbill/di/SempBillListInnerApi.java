/*
 * Declares what the bill list scope supplies: factories for the bill list, bill filter and bill
 * view models, local data, deeplink resolving and navigation, bill list dependencies and a bill
 * details launcher.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.di;

import viewmodel.ViewModelFactory;

import listbill.filter.BillFilterViewModel;

import semp.navigation.SempCoreNavigator;

import featureapi.ParcelableScope;

import localdata.LocalDataSource;

import deeplink.DeeplinkUriResolver;

import bill.BillViewModel;

import billdeps.BillListDependencies;

import app.fetch.BillListViewModel;

public interface SempBillListInnerApi extends ParcelableScope {
    ViewModelFactory<BillListViewModel> billListViewModelFactory();

    ViewModelFactory<BillFilterViewModel> billFilterViewModelFactory();

    LocalDataSource localDataSource();

    DeeplinkUriResolver deeplinkUriResolver();

    ViewModelFactory<BillViewModel> billViewModelFactory();

    BillListDependencies billListDependencies();

    SempCoreNavigator sempCoreNavigator();

    /**
     * Has the same return type as billListViewModelFactory, just as getSempBillListFilterViewModel
     * and getSempBillLocalDataSource match earlier members; nothing in this interface requires a
     * pair to return the same instance.
     */
    ViewModelFactory<BillListViewModel> getSempBillListViewModel();

    ViewModelFactory<BillFilterViewModel> getSempBillListFilterViewModel();

    deeplink.DeeplinkUriNavigator getUriNavigator();

    launcher.BillDetailsLauncher getSempBillDetailsLauncher();

    LocalDataSource getSempBillLocalDataSource();
}
