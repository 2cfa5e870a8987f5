/*
 * Declares a ParcelableScope and ParcelableModule that exposes ValleRaDeps as a property and the
 * factory ValleRaEntryActivity uses to build ValleRaViewModel.
 */
package ru.melrano.mobile.feature.efs.insurance.display.vallera.di

import app.vallera.ValleRaViewModel
import cardprotectiondeps.ValleRaDeps
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import viewmodel.ViewModelFactory

interface InsuranceValleRaApi : ParcelableScope, ParcelableModule {
    val valleRaDeps: ValleRaDeps

    fun getViewModelFactory(): ViewModelFactory<ValleRaViewModel>
}
