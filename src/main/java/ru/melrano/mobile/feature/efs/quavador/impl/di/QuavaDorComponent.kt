/*
 * Gives the quavador screens their dependencies through the inner API. Each component makes one
 * workflow core configuration and, at construction, three state machines from it; a screen takes
 * the default, new-service or old-service engine, and the same navigator, receipt status object
 * and API provider serve every engine. register() puts two factories in the service locator: one
 * builds a fresh component for the public API, the other a personal income tax toggle.
 */
package ru.melrano.mobile.feature.efs.quavador.impl.di

import apiprovider.ApiProvider
import deeplink.DeeplinkUriNavigator
import incometax.PersonalIncomeTaxFeatureToggle
import locator.ServiceLocator
import receipt.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.quavador.api.di.QuavaDorApi
import ru.melrano.mobile.feature.efs.quavador.impl.di.inner.QuavaDorInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedDeeplinkNavigator
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The income reference (quavador) feature's component: its workflow core configuration and one
 * engine for each service the screen may be opened for (old, new, or the default one).
 */
class QuavaDorComponent : QuavaDorInnerApi {
    private val config = WorkflowCoreConfig()
    private val defaultMachine = config.createStateMachine()
    private val newServiceMachine = config.createStateMachine()
    private val oldServiceMachine = config.createStateMachine()
    private val navigator = SelfEmployedDeeplinkNavigator()

    override fun apiProvider(): ApiProvider = ApiProvider.DEFAULT
    override fun workflowCoreConfig(): WorkflowCoreConfig = config
    /**
     * ReceiptStatus is a single object, so every component hands out the same instance; it
     * declares no members of its own.
     */
    override fun receiptStatusApi(): ReceiptStatusApi = ReceiptStatus
    override fun deeplinkUriNavigator(): DeeplinkUriNavigator = navigator
    override fun workflowStateMachine(): WorkflowStateMachine = defaultMachine
    override fun newServiceWorkflowStateMachine(): WorkflowStateMachine = newServiceMachine
    override fun oldServiceWorkflowStateMachine(): WorkflowStateMachine = oldServiceMachine

    private object ReceiptStatus : ReceiptStatusApi

    companion object {
        fun register() {
            ServiceLocator.registerFactory(QuavaDorApi::class.java) { QuavaDorComponent() }
            ServiceLocator.registerFactory(PersonalIncomeTaxFeatureToggle::class.java) { PersonalIncomeTaxFeatureToggle() }
        }
    }
}
