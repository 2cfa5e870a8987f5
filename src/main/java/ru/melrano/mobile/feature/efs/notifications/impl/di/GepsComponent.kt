package ru.melrano.mobile.feature.efs.notifications.impl.di

import apiprovider.ApiProvider
import app.alert.AlertMapper
import app.availability.AvailabilityChecker
import app.availability.AvailabilityCheckerImpl
import availabilityrepo.AvailabilityRepository
import deeplink.DeeplinkUriNavigator
import icons.IconResolver
import locator.ServiceLocator
import preferences.NotificationsPreferences
import receipt.ReceiptStatusApi
import ru.melrano.mobile.backend.BankBackend
import repository.NotificationsRepository
import ru.melrano.mobile.core.alert.AlertDescriptions
import ru.melrano.mobile.feature.efs.notifications.api.di.GovernmentNotificationsApi
import ru.melrano.mobile.feature.efs.notifications.impl.di.inner.InnerGovernmentNotificationsApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The government notifications component (the Geps subscription and notification screens),
 * registered with the service locator under its public API: the subscription screen runs on the
 * scope engine, the notification screen on the factory engine, one component per screen; its
 * availability checker tells whether the back end offers the workflow that a request names.
 */
class GepsComponent : InnerGovernmentNotificationsApi {
    private val core = WorkflowCoreConfig()
    private val factoryStateMachine = core.createStateMachine()
    private val scopeStateMachine = core.createStateMachine()
    private val router = SelfEmployedDeeplinkNavigator()

    override fun getRouter(): IconResolver = object : IconResolver {}
    override fun getCoroutineFactory(): WorkflowStateMachine = factoryStateMachine
    override fun getCoroutineScope(): WorkflowStateMachine = scopeStateMachine
    override fun getAnalytics(): DeeplinkUriNavigator = router
    override fun getNotificationsRepository(): NotificationsRepository = object : NotificationsRepository {}
    override fun getNotificationsMapper(): WorkflowCoreConfig = core
    override fun getNotificationsUseCase(): AlertMapper = AlertMapper { e, _ -> AlertDescriptions.fromText(e.message.orEmpty()) }
    override fun getNotificationsStore(): ApiProvider = ApiProvider.DEFAULT
    override fun getPreferences(): NotificationsPreferences = object : NotificationsPreferences {}
    override fun getNavigator(): AvailabilityChecker = AvailabilityCheckerImpl(AvailabilityRepository())
    override fun getResourceProvider(): ReceiptStatusApi = object : ReceiptStatusApi {}
    override fun getWidgetProcessor(): ApiProvider = ApiProvider.DEFAULT
    override fun getWorkflowRouter(): DeeplinkUriNavigator = router

    companion object {
        fun register() {
            ServiceLocator.registerFactory(GovernmentNotificationsApi::class.java) { GepsComponent() }
        }
    }
}
