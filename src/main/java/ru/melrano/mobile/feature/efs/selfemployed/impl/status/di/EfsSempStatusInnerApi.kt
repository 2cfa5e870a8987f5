/*
 * Declares the status feature's internal dependencies as a parcelable scope and module: a factory
 * that produces SempStatusViewModel instances, a FeatureToggle returned by statusRouter, and the
 * feature's FeatureDependencies.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.status.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import navigation.FeatureDependencies
import sempstatus.SempStatusViewModel
import featuretoggle.FeatureToggle
import viewmodel.ViewModelFactory

interface EfsSempStatusInnerApi : ParcelableScope, ParcelableModule {

    fun statusViewModelFactory(): ViewModelFactory<SempStatusViewModel>

    fun statusRouter(): FeatureToggle

    fun featureDependencies(): FeatureDependencies
}
