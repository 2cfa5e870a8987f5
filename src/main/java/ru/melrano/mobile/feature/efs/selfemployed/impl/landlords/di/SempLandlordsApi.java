package ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.di;

import viewmodel.ViewModelFactory;

import featureapi.ParcelableScope;

import landlords.settings.LandlordsSettingsViewModel;

import app.core.coroutines.LandlordsWidgetPresenter;

/**
 * Provides factories for the landlords settings view model and the landlords widget presenter.
 */
public interface SempLandlordsApi extends ParcelableScope {

    ViewModelFactory<LandlordsSettingsViewModel> landlordsSettingsViewModelFactory();

    ViewModelFactory<LandlordsWidgetPresenter> landlordsWidgetPresenterFactory();

    /** The settings view model's factory, under the name the settings screen asks for it. */
    default ViewModelFactory<LandlordsSettingsViewModel> getSempLandlordsSettingsViewModel() {
        return landlordsSettingsViewModelFactory();
    }
}
