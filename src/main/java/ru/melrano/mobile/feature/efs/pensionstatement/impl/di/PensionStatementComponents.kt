package ru.melrano.mobile.feature.efs.pensionstatement.impl.di

import apiprovider.ApiProvider
import app.checkable2.Checkable2
import deeplink.DeeplinkUriNavigator
import host.HostContext
import locator.ServiceLocator
import receipt.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.pensionstatement.api.di.PensionStatementApi
import ru.melrano.mobile.feature.efs.pensionstatement.impl.di.inner.PensionStatementInnerApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The pension statement feature's component: the workflow engine over the back end's workflow
 * gateway, and what the statement screen hands it. Registered unless the app's start registered
 * the feature's own module.
 */
object PensionStatementComponents {

    private class Component : PensionStatementInnerApi {
        private val config = WorkflowCoreConfig()
        override fun apiProvider(): ApiProvider = ApiProvider.DEFAULT
        override fun workflowStateMachine(): WorkflowStateMachine = config.createStateMachine()
        override fun workflowCoreConfig(): WorkflowCoreConfig = config
        override fun receiptStatusApi(): ReceiptStatusApi = object : ReceiptStatusApi {}

        /** The statement flow follows no deep links of its own. */
        override fun deeplinkUriNavigator(): DeeplinkUriNavigator = object : DeeplinkUriNavigator {
            override suspend fun handleDeepLink(host: HostContext, link: String): Boolean = false
        }
    }

    /** Whether the statement may be ordered; the screen obtains it as a feature. */
    private object StatementAvailability : Checkable2 {
        override fun isChecked(): Boolean = true
    }

    fun register() {
        if (!ServiceLocator.isRegistered(PensionStatementApi::class.java)) {
            ServiceLocator.registerFactory(PensionStatementApi::class.java) { Component() }
        }
        if (!ServiceLocator.isRegistered(Checkable2::class.java)) {
            ServiceLocator.registerInstance(Checkable2::class.java, StatementAvailability)
        }
    }
}
