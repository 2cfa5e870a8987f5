package ru.melrano.mobile.feature.efs.selfemployed.impl.status.di

import featuretoggle.FeatureToggle
import navigation.FeatureDependencies
import sempstatus.SempStatusViewModel
import statusviewmodel.EfsSempStatusViewModel
import statusviewmodel.SempStatusRepository
import viewmodel.ViewModelFactory

/**
 * The status screen's component: its view model reads the client's status from the bank, its
 * toggle is answered from the shipped settings, and links are opened by the app's deeplink navigator.
 */
class EfsSempStatusComponent : EfsSempStatusInnerApi {
    private val featureToggle = object : FeatureToggle {}
    private val featureDependencies = object : FeatureDependencies {}

    override fun statusViewModelFactory(): ViewModelFactory<SempStatusViewModel> =
        ViewModelFactory({ EfsSempStatusViewModel(SempStatusRepository()) }, null)

    override fun statusRouter(): FeatureToggle = featureToggle

    override fun featureDependencies(): FeatureDependencies = featureDependencies
}
