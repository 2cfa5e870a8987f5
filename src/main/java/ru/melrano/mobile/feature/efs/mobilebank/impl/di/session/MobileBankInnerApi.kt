package ru.melrano.mobile.feature.efs.mobilebank.impl.di.session

import mobilebank.MobileBankInteractor
import analytics.AccountNotificationsAnalytics
import notifications.NotificationsViewModel
import notifications.SelectionHolder

import app.cards.ProductLabels
import app.cards.ProductManagerAdapter

import viewmodel.ViewModelFactory

import screenstate.ScreenSource
import screenstate.EventEmitter
import screenstate.StateLoader
import screenstate.ResourceLoader
import screenstate.ViewStateStore
import screenstate.RouteHandler

import common.ContentLoader

import entrypoint.EntryPointStatusPlugin
import entrypoint.EntryPointNotificationsAnalyticsPlugin

import phoneanalytics.PhoneAnalyticsHelper
import screens.ScreenBuilder
import screendata.ScreenDataSource
import phonestatus.PhoneStatusController
import cardevents.CardEventHandler
import notifications.ActionDispatcher
import app.format.TransferDateFormatter
import helpers.HelperFactory
import app.cards2.CardEligibilityChecker
import app.expiry.NotificationBannerChecker
import app.transactions.TransactionService
import app.callbacks.StringResolver
import app.loader.OnboardingViewModel

import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import abtest.AddPhoneWorkflowABTestProvider
import onboarding.FullTariffPromoViewModel
import phoneformat.PhoneFormatter
import pushonboarding.PushOnboardingSource

/**
 * Внутренний API, доступный в импл-модуле, но НЕ доступный на уровне модуль API.
 */
internal interface MobileBankInnerApi : MobileBankApi {

    /**
     * This is internal to the impl module and also inherits every MobileBankApi accessor, so one
     * implementation serves both public and impl-only consumers.
     */
    fun selectionHolder(): SelectionHolder

    /**
     * Five accessors return ViewModelFactory. The type alone cannot tell them apart, so callers
     * choose the factory by method name, and the binding for one must not be reused for another.
     */
    fun selectionVMFactory(): ViewModelFactory<*>

    fun cardVMFactory(): ViewModelFactory<*>

    fun phoneVMFactory(): ViewModelFactory<*>

    fun statusVMFactory(): ViewModelFactory<*>

    fun transactionVMFactory(): ViewModelFactory<*>

    fun actionDispatcher(): ActionDispatcher

    fun phoneAnalyticsHelper(): PhoneAnalyticsHelper

    fun dateFormatter(): TransferDateFormatter

    fun productLabels(): ProductLabels

    fun screenBuilder(): ScreenBuilder

    fun stateLoader(): StateLoader

    fun productManagerAdapter(): ProductManagerAdapter

    fun eventEmitter(): EventEmitter

    fun helperFactory(): HelperFactory

    fun cardEventHandler(): CardEventHandler

    fun cardEligibilityChecker(): CardEligibilityChecker

    fun phoneStatusController(): PhoneStatusController

    fun entryPointStatusPlugin(): EntryPointStatusPlugin

    fun entryPointNotificationsAnalyticsPlugin(): EntryPointNotificationsAnalyticsPlugin

    fun contentLoader(): ContentLoader

    fun resourceLoader(): ResourceLoader

    fun viewStateStore(): ViewStateStore

    fun notificationBannerChecker(): NotificationBannerChecker

    fun routeHandler(): RouteHandler

    /**
     * This returns a view model instance directly rather than through one of the factories above.
     */
    fun notificationsViewModel(): NotificationsViewModel

    fun screenDataSource(): ScreenDataSource

    fun transactionService(): TransactionService

    fun screenSource(): ScreenSource

    /** Opens a card's settings (the product deep link asks for it). */
    fun cardSettingsLauncher(): app.cardsettings.CardSettingsLauncher

    /** The factory of the workflow screens' prefetch view model (read as a property or called). */
    val viewModelFactory: ViewModelFactory<*>

    fun viewModelFactory(): ViewModelFactory<*> = viewModelFactory

    /** The add-phone screen makes the same prefetch view model. */
    fun getAddPhoneWorkflowViewModelFactory(): ViewModelFactory<*> = viewModelFactory

    fun onboardingViewModel(): OnboardingViewModel

    /** The analytics of the account notification screens. */
    fun accountNotificationsAnalytics(): AccountNotificationsAnalytics

    /** The phones' number helper and list, as the phone confirmation checks a phone. */
    val mobileBankInteractor: MobileBankInteractor

    /** The factory of the add-phone preparing screen's view model. */
    fun getPrepareAddPhoneViewModelFactory(): ViewModelFactory<*>

    val productLabels: ProductLabels get() = productLabels()

    fun notificationProductConfigInteractor(): ProductLabels = productLabels()

    /** Formats a phone number the way the workflow requests carry it. */
    fun getStringResolver(): StringResolver = phoneNumberMapper()

    /** The view model of the full-tariff promo screen, opened for [source] (null when opened without one). */
    fun fullTariffPromoViewModel(source: PushOnboardingSource?): FullTariffPromoViewModel

    /** Writes the phone numbers the add-phone workflow sends. */
    fun getPhoneFormatter(): PhoneFormatter

    /** The add-phone workflow's A/B test label. */
    fun getAddPhoneWorkflowABTestProvider(): AddPhoneWorkflowABTestProvider

    /** The factory of the full-tariff preparing screen's view model. */
    val prepareViewModelFactory: ViewModelFactory<*>

    /** The name the main-phone alerts use for [mainPhoneAnalyticsPlugin]. */
    fun mainPhoneAnalytics(): analytics.MainPhoneAnalyticsPlugin = mainPhoneAnalyticsPlugin()

    /** Makes the intent of the phone management screen: the main phone number workflow, opened to unblock the phone. */
    fun phoneManagementScreenFactory(): screenintent.ScreenIntentFactory<Unit> = screenintent.ScreenIntentFactory { context, _ ->
        ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity.IntentFactory.createUnblockIntent(context)
    }

    /** The check before switching a product to the full tariff, over the mobile bank's product status. */
    fun prepareEnableFullTariffInteractor(): interactor.PrepareEnableFullTariffInteractor

    /** The analytics of the product selection. */
    fun selectProductPlugin(): selectproductplugin.SelectProductPlugin

    /** The session component itself, which the detail screen keeps. */
    fun getMobileBankComponent(): mobilebank.MobileBankComponent = this as mobilebank.MobileBankComponent

    /** What the BrivoZo sell screen's view model is built from. */
    fun brivoZoSellDependencies(): brivozo.sell.BrivoZoSellDependencies
}
