package ru.melrano.mobile.feature.efs.payments.velviren.impl.di

import apiprovider.ApiProvider
import documents.DocumentsRepository
import inner.InnerDependencies
import launcher.LauncherData
import locator.ServiceLocator
import receipt.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.payments.velviren.api.workflow2.di.api.EfsVelviRenApi
import ru.melrano.mobile.feature.efs.payments.velviren.impl.di.session.paymentfromautosubscription.PaymentFromAutoSubscriptionWorkflowApi
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

/**
 * The autopayment (velviren) feature's components, registered with the service locator by the
 * app's start; each workflow screen takes its API from there, with a fresh engine per component.
 */
internal object VelviRenComponents {

    /** The workflow that pays from an autopayment subscription. */
    const val PAYMENT_FROM_AUTO_SUBSCRIPTION_FLOW = "paymentFromAutoSubscription"

    fun register() {
        ServiceLocator.registerFactory(PaymentFromAutoSubscriptionWorkflowApi::class.java) {
            PaymentFromAutoSubscriptionWorkflowComponent()
        }
        ServiceLocator.registerFactory(EfsVelviRenApi::class.java) { EfsVelviRenComponent() }
    }

    private object DefaultApiProvider : ApiProvider

    private object DefaultReceiptStatusApi : ReceiptStatusApi

    class PaymentFromAutoSubscriptionWorkflowComponent : PaymentFromAutoSubscriptionWorkflowApi {
        override val workflowAnalytics = WorkflowCoreConfig()
        override val workflowStateMachine: WorkflowStateMachine = workflowAnalytics.createStateMachine()
        override val workflowNavigator: ApiProvider = DefaultApiProvider
        override val screenProvider: ReceiptStatusApi = DefaultReceiptStatusApi
        override val launcherData: LauncherData = object : LauncherData() {
            override fun document(): String = PAYMENT_FROM_AUTO_SUBSCRIPTION_FLOW
        }
    }

    /** The autopayment start screen's component: its engine, and a fresh set of inner dependencies on each request. */
    internal class EfsVelviRenComponent : EfsVelviRenInnerApi {
        override val workflowAnalytics = WorkflowCoreConfig()
        override val workflowStateMachine: WorkflowStateMachine = workflowAnalytics.createStateMachine()
        override val workflowNavigator: ApiProvider = DefaultApiProvider
        override val documentsRepository: DocumentsRepository = object : DocumentsRepository {}
        override val innerDependencies: InnerDependencies get() = InnerDependencies()
    }
}
