/*
 * Declares the accessors a scope provides to the about screen. They supply a deeplink navigator, a
 * view-model factory for SempAboutViewModel and an item click handler, so callers should pick each
 * getter by its return type.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.about.di;

import viewmodel.ViewModelFactory;

import deeplink.DeeplinkUriNavigator;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import selfemployed.about.SempAboutItemClickHandler;
import selfemployed.about.SempAboutViewModel;

public interface SempAboutInnerApi extends ParcelableScope, ParcelableModule {
    DeeplinkUriNavigator getAboutAnalytics();

    ViewModelFactory<SempAboutViewModel> getAboutStateHolder();

    SempAboutItemClickHandler getAboutNavigator();
}
