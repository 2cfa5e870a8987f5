package ru.melrano.mobile.feature.efs.selfemployed.api.domain.config.di;

import selfemployed.ClientsListResponse;
import selfemployed.SegmentTextUtils;
import selfemployed.SelectedProduct;
import selfemployed.SelfEmployedCallbacks;
import selfemployed.SelfEmployedDialogs;
import selfemployed.SelfEmployedFormatter;
import selfemployed.SelfEmployedNavigator;
import selfemployed.SelfEmployedPolicy;
import selfemployed.SelfEmployedRepository;
import selfemployed.SelfEmployedStore;
import selfemployed.SelfEmployedTaxConfig;
import selfemployed.SelfEmployedValidator;
import selfemployed.TipsSearchToolbarListener;

import featureapi.ParcelableScope;

import selfemployed.receipt.SempToggleHolder;

import receiptconfig.SelfEmployedLimitConfig;
import receiptconfig.SelfEmployedReceiptConfig;

import analytics.SelfEmployedAnalytics;

import resources.SelfEmployedResources;

/**
 * API-компонент модуля efs-selfemployed.
 * <p>
 * Этот интерфейс описывает внешнюю публичную зависимость модуля, которой могут пользоваться другие модули.
 */
public interface EfsSelfEmployedApi extends ParcelableScope {
    /**
     * Each getter exposes one dependency of the self-employed module to other modules. Adding a
     * getter here makes it part of the public contract. Unlike EfsTaldaVelApi, this interface
     * extends only ParcelableScope, not ParcelableModule.
     */
    TipsSearchToolbarListener getTipsSearchToolbarListener();
    SelfEmployedDialogs getSelfEmployedDialogs();
    SelfEmployedValidator getSelfEmployedValidator();
    SelfEmployedRepository getSelfEmployedRepository();
    SelectedProduct getSelectedProduct();
    SelfEmployedNavigator getSelfEmployedNavigator();
    SempToggleHolder getSempToggleHolder();
    SegmentTextUtils getSegmentTextUtils();
    ClientsListResponse getClientsListResponse();
    SelfEmployedLimitConfig getSelfEmployedLimitConfig();
    SelfEmployedPolicy getSelfEmployedPolicy();
    SelfEmployedFormatter getSelfEmployedFormatter();
    SelfEmployedCallbacks getSelfEmployedCallbacks();
    SelfEmployedTaxConfig getSelfEmployedTaxConfig();
    SelfEmployedStore getSelfEmployedStore();
    SelfEmployedReceiptConfig getSelfEmployedReceiptConfig();
    SelfEmployedResources getSelfEmployedResources();
    SelfEmployedAnalytics getSelfEmployedAnalytics();
    launchers.LandingLauncher getSelfEmployedMapper();
    launchers.ParametersLauncher getSelfEmployedState();
    launchers.NotificationsFnsLauncher getSelfEmployedSettings();
    launchers.UnassignLauncher getSelfEmployedIncomeConfig();
    selfemployed.SelfEmployedRouter getSelfEmployedRouter();
}
