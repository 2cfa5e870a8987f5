/*
 * Declares the dependencies the statistics v2 scope exposes on top of ParcelableScope.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.di;

import viewmodel.ViewModelFactory;

import platform.StatisticsTracker;

import statistics.RootViewModel;

import featureapi.ParcelableScope;

public interface ElreTixV2InnerApi extends ParcelableScope {
    StatisticsTracker getStatisticsTracker();

    /**
     * getStatisticsEvents and getElreTixV2ViewModel both return ViewModelFactory<RootViewModel>.
     */
    ViewModelFactory<RootViewModel> getStatisticsEvents();

    ViewModelFactory<RootViewModel> getElreTixV2ViewModel();
}
