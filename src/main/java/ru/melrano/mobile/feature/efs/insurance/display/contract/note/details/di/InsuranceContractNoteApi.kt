/*
 * Declares the note-details feature module contract, exposing its dependencies and the
 * InsuranceNoteStore factory that NoteDetailsActivity obtains via ServiceLocator.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.note.details.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import dependencies.FeatureDependencies
import viewmodel.ViewModelFactory
import insurance.note.InsuranceNoteStore

interface InsuranceContractNoteApi : ParcelableScope, ParcelableModule {

    val featureDependencies: FeatureDependencies
    fun getNoteDetailsProvider(): ViewModelFactory<InsuranceNoteStore>
}
