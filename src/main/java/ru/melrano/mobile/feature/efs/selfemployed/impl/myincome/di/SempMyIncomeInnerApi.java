/*
 * Declares the dependencies the my-income scope exposes on top of ParcelableScope. Formatters,
 * navigators, feature toggles and the analytics view are returned directly. Each screen's view
 * model is reached through a ViewModelFactory parameterized by that view model's class.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di;

import viewmodel.ViewModelFactory;

import apiprovider.ApiProvider;

import semp.navigation.SempCreateReceiptNavigator;

import featureapi.ParcelableScope;

import receiptscreen.ReceiptViewModel;

import myincome.filter.FilterViewModel;

import myincome.MyIncomeViewModel;
import myincome.SempMyIncomeNavigator;

import badges.ReceiptBadgesViewModel;

import deeplinks.DeeplinksViewModel;

import app.ui.format.DateFormatter;

import featuretoggle.SempLkFeatureToggle;

import statemachine.WorkflowStateMachine;

import deeplink.DeeplinkUriNavigator;

import selfemployed.receipt.SempReceiptNavigator;

import settings.SettingsViewModel;

import transferdetail.TransferDetailLauncher;

import transfers.TransfersListViewModel;

import selfemployed.analytics.MyIncomeReceiptListView;

import viewmodel.SempMyIncomeV2ViewModel;

public interface SempMyIncomeInnerApi extends ParcelableScope {
    DateFormatter getDateFormatter();

    DeeplinkUriNavigator getResourceManager();

    ApiProvider getNavigation();

    ReceiptViewModel getCreditsSource();

    WorkflowStateMachine getFeatureToggles();

    SempCreateReceiptNavigator getIncomeRouter();

    /**
     * Each ViewModelFactory getter here is typed by one view model class, so a caller can get a
     * factory only for the class named in the getter's return type.
     */
    ViewModelFactory<DeeplinksViewModel> getDeeplinks();

    SempMyIncomeNavigator getPaymentsRouter();

    SempReceiptNavigator getReceiptNavigator();

    TransferDetailLauncher getDocumentsProvider();

    /**
     * The package is written out because the imported SempMyIncomeNavigator, from the myincome
     * package, is a different type and is what getPaymentsRouter returns.
     */
    semp.navigation.SempMyIncomeNavigator getMyIncomeNavigator();

    SempLkFeatureToggle getLkFeatureToggle();

    /**
     * getMoneyFormatter has the same DateFormatter return type as getDateFormatter and is told
     * apart only by its name.
     */
    DateFormatter getMoneyFormatter();

    ViewModelFactory<ReceiptBadgesViewModel> getReceiptBadges();

    ViewModelFactory<MyIncomeViewModel> getReceiptActions();

    ViewModelFactory<FilterViewModel> getPeriodSelector();

    ViewModelFactory<SettingsViewModel> getSettings();

    ViewModelFactory<TransfersListViewModel> getTransfersList();

    /** The my-income screens' analytics. */
    MyIncomeReceiptListView getMyIncomeAnalytics();

    ViewModelFactory<SempMyIncomeV2ViewModel> getSempMyIncomeV2ViewModel();
}
