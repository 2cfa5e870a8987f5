/*
 * Declares the getters through which code outside the mobile bank module reaches the feature's
 * dependencies, on top of ParcelableScope. Only getMainPhoneAnalyticsPlugin has a body, and it
 * forwards to mainPhoneAnalyticsPlugin, so both names yield one object. MobileBankInnerApi extends
 * this interface, and several of its default members forward back to getters here. Changing a
 * getter's name or return type therefore also reaches those members.
 */
package ru.melrano.mobile.feature.efs.mobilebank.api.di

import timeutils.TimeProvider
import mobilebankdata.ActionHandler
import mobilebankdata.AppState
import mobilebankdata.CacheStore
import mobilebankdata.ErrorReporter
import mobilebankdata.ScreenTracker
import network.NetworkClient
import network.ResponseParser
import settings.SettingsStore
import autoconnect.offboarding.AutoConnectOffboardingContract
import app.stubs.MainPhoneTariffInfoLauncher
import app.persontype.PersonTariffInfo
import app.contract2.ValueSupplier
import app.contract2.Converter
import app.contract2.LookupDataSource
import app.contract2.RecordLookup
import analytics.AnalyticsPlugin
import analytics.AnalyticsSender
import analytics.AnalyticsTracker
import analytics.MainPhoneAnalyticsPlugin
import analytics.MetricsPlugin
import analytics.NotificationNotEnabledAnalyticsPlugin
import analytics.NotificationStatusAnalyticsPlugin
import analytics.ReportSender
import navigation.Navigator
import resources.ResourceManager
import app.status.BrivoZoSellTimer
import app.cards.CardFilter
import app.loader.OnboardingIntentFactory
import products.MobileBankProductManager
import balance.BalanceProvider
import app.loan.data.LoanDataSource
import tariffmapping.TariffMapper
import tariffs.TariffProvider
import tariffs.TariffRepository
import app.session.SessionSource
import app.fetch2.ResultFetcher
import errors.ErrorHandler
import featureapi.ParcelableScope
import status.StatusStore
import common.ClientsListResponse
import common.DataCache
import common.DisplayHelper
import common.PreferenceStore
import common.TipsSearchToolbarListener
import featuretoggles.FeatureToggleStore
import featuretoggles.FeatureToggleReader
import auth.AuthRepository
import routing.ScreenRouter
import images.ImageLoader
import profile.ProfileRepository
import accounts.AccountRepository
import profilestore.ProfileStore
import config.ConfigStore
import config.ConfigReader
import phones.PhoneRepository
import contacts.ContactRepository
import app.callbacks.StringResolver
import analytics.AutoConnectOffboardingAnalyticsPlugin
import routing.NotificationsRouter

/**
 * Публичный API для доступа к внутренним зависимостям Мобильный банк.
 */
interface MobileBankApi : ParcelableScope {

    /**
     * Like every getter here but one, this has no default body. Adding a member forces each
     * implementation of this interface, MobileBankInnerApi's implementers included, to supply it.
     */
    fun authRepository(): AuthRepository

    fun resourceManager(): ResourceManager

    fun cacheStore(): CacheStore

    fun profileRepository(): ProfileRepository

    fun configStore(): ConfigStore

    fun featureToggleStore(): FeatureToggleStore

    fun loanDataSource(): LoanDataSource

    /**
     * This is one of several navigation getters: screenRouter, navigator, notificationsRouter and
     * getMobileBankRouter. Each has its own type, and nothing here links them.
     */
    fun screenRouter(): ScreenRouter

    fun timeProvider(): TimeProvider

    /**
     * With the star projection, callers cannot know the type argument. Values read from the
     * fetcher are typed only by the upper bound of ResultFetcher's parameter, and nothing can be
     * passed where that parameter is expected.
     */
    fun resultFetcher(): ResultFetcher<*>

    fun contactRepository(): ContactRepository

    fun errorHandler(): ErrorHandler

    fun sessionSource(): SessionSource

    fun appState(): AppState

    fun mainPhoneTariffInfoLauncher(): MainPhoneTariffInfoLauncher

    fun tariffRepository(): TariffRepository

    fun personTariffInfo(): PersonTariffInfo

    fun tariffProvider(): TariffProvider

    fun notificationStatusAnalyticsPlugin(): NotificationStatusAnalyticsPlugin

    fun tariffMapper(): TariffMapper

    fun screenTracker(): ScreenTracker

    fun autoConnectOffboardingContract(): AutoConnectOffboardingContract

    fun clientsListResponse(): ClientsListResponse

    fun lookupDataSource(): LookupDataSource

    fun actionHandler(): ActionHandler

    fun reportSender(): ReportSender

    fun analyticsPlugin(): AnalyticsPlugin

    fun balanceProvider(): BalanceProvider

    fun recordLookup(): RecordLookup

    fun profileStore(): ProfileStore

    fun accountRepository(): AccountRepository

    fun phoneRepository(): PhoneRepository

    fun converter(): Converter

    fun brivoZoSellTimer(): BrivoZoSellTimer

    fun cardFilter(): CardFilter

    fun onboardingIntentFactory(): OnboardingIntentFactory

    fun analyticsSender(): AnalyticsSender

    fun analyticsTracker(): AnalyticsTracker

    fun mobileBankProductManager(): MobileBankProductManager

    fun preferenceStore(): PreferenceStore

    fun dataCache(): DataCache

    /**
     * This getter is separate from configStore and has its own type, as featureToggleReader is
     * separate from featureToggleStore. Nothing here links either pair, so each getter must be
     * bound on its own.
     */
    fun configReader(): ConfigReader

    fun featureToggleReader(): FeatureToggleReader

    fun settingsStore(): SettingsStore

    fun statusStore(): StatusStore

    fun tipsSearchToolbarListener(): TipsSearchToolbarListener

    fun metricsPlugin(): MetricsPlugin

    fun errorReporter(): ErrorReporter

    fun networkClient(): NetworkClient

    /**
     * getMainPhoneAnalyticsPlugin here and mainPhoneAnalytics in MobileBankInnerApi both forward
     * to this method, so one implementation serves all three names.
     */
    fun mainPhoneAnalyticsPlugin(): MainPhoneAnalyticsPlugin

    /** The same plugin, under the getter name the main-phone warning screen calls. */
    fun getMainPhoneAnalyticsPlugin(): MainPhoneAnalyticsPlugin = mainPhoneAnalyticsPlugin()

    fun responseParser(): ResponseParser

    fun displayHelper(): DisplayHelper

    fun notificationNotEnabledAnalyticsPlugin(): NotificationNotEnabledAnalyticsPlugin

    fun valueSupplier(): ValueSupplier

    fun navigator(): Navigator

    fun imageLoader(): ImageLoader

    /**
     * This returns a StringResolver under a phone-number name.
     * MobileBankInnerApi.getStringResolver forwards here, so its formatting comes from this same
     * object.
     */
    fun phoneNumberMapper(): StringResolver

    /**
     * This is the only getter in this interface that returns
     * AutoConnectOffboardingAnalyticsPlugin, and it is reached under this name.
     */
    fun autoEnableNotificationsAnalyticsPlugin(): AutoConnectOffboardingAnalyticsPlugin

    fun notificationsRouter(): NotificationsRouter

    /** Hears the navigation events of the mobile bank's screens. */
    fun getMobileBankRouter(): router.MobileBankRouter
}
