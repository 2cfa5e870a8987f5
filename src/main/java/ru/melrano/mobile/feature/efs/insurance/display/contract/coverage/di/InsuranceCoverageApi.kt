/*
 * Declares an interface that is both ParcelableScope and ParcelableModule. It supplies two
 * view-model factories, one for CoverageViewModel and one for CoverageRisksState, plus the
 * CoverageDeps.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di

import app.insurance.coverage.CoverageRisksState
import app.insurance.coverage.CoverageViewModel
import coveragedeps.CoverageDeps
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import viewmodel.ViewModelFactory

interface InsuranceCoverageApi : ParcelableScope, ParcelableModule {

    fun getCoverageFactory(): ViewModelFactory<CoverageViewModel>

    fun getRisksFactory(): ViewModelFactory<CoverageRisksState>

    fun getCoverageDeps(): CoverageDeps
}
