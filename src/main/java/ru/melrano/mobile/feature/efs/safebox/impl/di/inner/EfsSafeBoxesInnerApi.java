package ru.melrano.mobile.feature.efs.safebox.impl.di.inner;

import viewmodel.ViewModelFactory;

import navigation.Router;

import app.safebox2.SafeBoxInfoViewModel;
import app.safebox2.SafeBoxSizeFilterViewModel;
import app.safebox2.SafeBoxTermFilterViewModel;
import app.safebox2.SafeBoxesInfoDependencies;

import tracking.Analytics;

import history.HistoryDependencies;

import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi;

/**
 * Internal view of the safe box feature API that adds analytics, a router and view model
 * factories. The history activity obtains it by casting the public API through
 * ServiceLocator.getFeature.
 */
public interface EfsSafeBoxesInnerApi extends EfsSafeBoxesApi {
    Analytics getAnalytics();

    ViewModelFactory<SafeBoxTermFilterViewModel> getFilterFlow();

    Router getRouter();

    ViewModelFactory<SafeBoxesInfoDependencies> getStateFlow();

    ViewModelFactory<SafeBoxInfoViewModel> getSizeFlow();

    ViewModelFactory<SafeBoxSizeFilterViewModel> getListFlow();

    HistoryDependencies getHistoryDependencies();

    safeboxanalytics.AnalyticsPlugin getAnalyticsPlugin();

    /** The client's safe boxes and onboarding, for the safe box list. */
    ru.melrano.mobile.feature.efs.safebox.impl.domain.SafeBoxesInteractor getSafeBoxesInteractor();

    /** Loads the filters screen that the safe box list opens. */
    filter.FilterScreenLoadUtil getFilterScreenLoadUtil();

    /** Makes the view model of the Compose safe boxes info screen. */
    ViewModelFactory<safeboxmodels.SafeBoxesInfoViewModelV2> getSafeBoxesInfoViewModelV2ProviderFactory();

    /** The name the safe box list and onboarding screens use for {@link #getAnalyticsPlugin()}. */
    default safeboxanalytics.AnalyticsPlugin analyticsPlugin() {
        return getAnalyticsPlugin();
    }
}
