package ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session

import analyticsplugins.PenaltiesAnalyticsPlugin
import analyticsplugins.VehicleProfileAnalyticsPlugin
import app.feature.card.Flags
import app.payments.fines.FinesUrlProvider
import paidfines.PaidFinesViewModel
import preload.PreloadViewModel
import productselection.SelectedProduct
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import app.validation2.ParamMapValidation
import viewholder.ItemViewHolderFactory
import viewmodel.ViewModelFactory

/**
 * Extends the feature API, so one implementation serves both the public members and these internal
 * ones.
 */
interface EfsPenaltiesInnerApi : EfsPenaltiesFeatureApi {

    val gateway: FinesUrlProvider
    /**
     * Three members share the ViewModelFactory type and differ only in their type argument.
     */
    val optionsProvider: ViewModelFactory<SelectedProduct>
    val penaltyProvider: ViewModelFactory<PreloadViewModel>
    val storage: ParamMapValidation
    val calculator: Flags
    val formatter: VehicleProfileAnalyticsPlugin
    val validator: ViewModelFactory<PaidFinesViewModel>
    val resources: ItemViewHolderFactory
    val config: PenaltiesAnalyticsPlugin
}
