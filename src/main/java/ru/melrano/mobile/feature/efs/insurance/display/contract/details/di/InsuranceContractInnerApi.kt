/*
 * Declares what the contract details feature hands to its own classes. It exposes an action
 * stream, a content loader that turns a ContentRequest into ContractDetailsContentInfo, two
 * converters, a screen state factory, a router, a conditions holder and two analytics types. It
 * also extends ParcelableScope and ParcelableModule.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.di

import actions.ActionStream
import analytics.AnalyticsPlugin
import loader.ContentLoader
import featureapi.ParcelableModule
import featureapi.ParcelableScope
import request.ContentRequest
import router.Router
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.ChatViewModelsConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.choosephone.presentation.PhoneViewModelsConverter
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions.ContractConditionsHolder
import state.ScreenState
import viewmodel.ViewModelFactory

interface InsuranceContractInnerApi : ParcelableScope, ParcelableModule {
    fun getActions(): ActionStream<ContractDetailsAction>

    val contentLoader: ContentLoader<ContentRequest, ContractDetailsContentInfo>

    /**
     * choosePhone is typed as the chat converter and choosePhoneEvents as the phone converter, so
     * pick between them by type, not by name.
     */
    val choosePhone: ChatViewModelsConverter

    val choosePhoneEvents: PhoneViewModelsConverter

    fun getScreenState(): ViewModelFactory<ScreenState>

    val router: Router

    /**
     * Typed as the shared analytics.AnalyticsPlugin. This is a different type from the
     * contractanalytics.AnalyticsPlugin returned by analyticsPlugin().
     */
    val repository: AnalyticsPlugin

    val conditions: ContractConditionsHolder

    /** The contract details screen's own analytics. */
    fun analyticsPlugin(): contractanalytics.AnalyticsPlugin
}
