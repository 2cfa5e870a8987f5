/*
 * Declares the dependencies the NorneLix scope exposes, extending both ParcelableScope and
 * ParcelableModule.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.di;

import viewmodel.ViewModelFactory;

import featuretoggle.SempLkFeatureToggle;

import featureapi.ParcelableModule;
import featureapi.ParcelableScope;

import app.selfemployed2.SempReceiptView;

import efs.nornelix.fields.NorneLixViewModel;

import deeplink.DeeplinkUriNavigator;

import icons.IconResolver;

public interface EfsSelfEmployedNorneLixInnerApi extends ParcelableScope, ParcelableModule {
    IconResolver getSessionHolder();

    DeeplinkUriNavigator getResourceManager();

    /**
     * The only ViewModelFactory here is parameterized by NorneLixViewModel.
     */
    ViewModelFactory<NorneLixViewModel> getReceiptsFlow();

    SempLkFeatureToggle getDateFormatter();

    SempReceiptView getActionRouter();
}
