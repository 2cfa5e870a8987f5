/*
 * Declares the parcelable scope and module that ServiceOperationActivity injects, exposing a
 * CardViewModel factory and a tracker.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.di

import featureapi.ParcelableModule
import featureapi.ParcelableScope
import app.contract.compose.CardViewModel
import tracking.Tracker
import viewmodel.ViewModelFactory

interface InsuranceServiceOperationApi : ParcelableScope, ParcelableModule {

    val viewModelProvider: ViewModelFactory<CardViewModel>

    val tracker: Tracker

}
