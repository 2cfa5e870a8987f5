/*
 * Declares the dependency scope for the contract history screen, exposing DradaLioView,
 * InsuranceAnalyticsPresenter, a store factory and a tracker to whoever resolves it through
 * ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import app.analytics.InsuranceAnalyticsPresenter
import app.flow.screen.DradaLioStore
import app.statement.DradaLioView
import tracking.Tracker
import viewmodel.ViewModelFactory

/**
 * DradaLioActivity injects this scope and also reads tracker from it.
 */
interface InsuranceDradaLioApi : ParcelableScope, ParcelableModule {

    val historyRepository: DradaLioView

    val contractRepository: InsuranceAnalyticsPresenter

    /**
     * Produces DradaLioStore, the same store type DradaLioActivity obtains through viewModels.
     */
    val viewModelProvider: ViewModelFactory<DradaLioStore>

    val tracker: Tracker

}
