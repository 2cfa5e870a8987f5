/*
 * Widens the feature's public contract with what the penalty screens need internally: a
 * FinesUrlProvider, view-model factories for several screens, a ParamMapValidation, Flags, two
 * analytics plugins and an ItemViewHolderFactory. Most accessor functions below just return one of
 * these properties under another name, so an implementer supplies each dependency once, as a
 * property. Of the functions, only billsDetailsLauncher and vehicleProfileViewModelFactory have no
 * default body, so every implementation must provide them directly.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session

import analytics.PenaltiesAnalyticsPlugin
import analytics.VehicleProfileAnalyticsPlugin
import app.feature.card.Flags
import app.payments.fines.FinesUrlProvider
import paidfinesvm.PaidFinesViewModel
import preloadvm.PreloadViewModel
import productselection.SelectedProduct
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import app.validation2.ParamMapValidation
import launcher.BillsDetailsLauncher
import listadapter.ItemViewHolderFactory
import vehicleprofile.VehicleProfileViewModel
import viewmodel.ViewModelFactory

internal interface EfsPenaltiesInnerApi : EfsPenaltiesFeatureApi {

    val gateway: FinesUrlProvider
    val optionsProvider: ViewModelFactory<SelectedProduct>
    val penaltyProvider: ViewModelFactory<PreloadViewModel>
    val storage: ParamMapValidation
    val calculator: Flags
    val formatter: VehicleProfileAnalyticsPlugin
    val validator: ViewModelFactory<PaidFinesViewModel>
    val resources: ItemViewHolderFactory
    val config: PenaltiesAnalyticsPlugin

    // The screens take these members under their own names.
    fun initSession() {}
    fun vehicleProfileAnalyticsPlugin(): VehicleProfileAnalyticsPlugin = formatter
    fun preloadViewModelFactory(): ViewModelFactory<PreloadViewModel> = penaltyProvider
    fun penaltiesAnalyticsPlugin(): PenaltiesAnalyticsPlugin = config
    fun itemViewHolderFactory(): ItemViewHolderFactory = resources
    fun paidFinesViewModelFactory(): ViewModelFactory<PaidFinesViewModel> = validator
    fun billsDetailsLauncher(): BillsDetailsLauncher
    /**
     * Delegates to initSession, whose default body is empty, so this does nothing unless an
     * implementer overrides initSession.
     */
    fun initialize() = initSession()
    fun updatePenaltyListCheckInteractor(): Flags = calculator
    fun vehicleProfileViewModelFactory(): ViewModelFactory<VehicleProfileViewModel>
}
