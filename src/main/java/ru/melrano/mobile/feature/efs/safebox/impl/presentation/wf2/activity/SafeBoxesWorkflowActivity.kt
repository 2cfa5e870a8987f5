/*
 * Hosts the safe-box workflow, including agreement prolongation, on top of BaseWorkflowActivity.
 * initWorkflow takes the state machine from the workflow feature's inner API and registers
 * resolver dependencies with ResolverFactory. It then passes the machine, widget processor,
 * receipt-status API, toolbar listener and a deep-link handler to setupWorkflow. The machine is
 * kept in one field that startProlongationFlow reads and onDestroyWorkflow clears, so prolongation
 * can start only between those two calls.
 */
package ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity

import accessibility.AccessibilityHelperProvider
import deeplink.OpenAccountDeepLinkHandler
import helpers.HelperDependencies
import locator.ServiceLocator
import payments.PaymentDependencies
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.di.internal.WorkflowCoreInternalApi2
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.safebox.api.di.EfsSafeBoxesApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.EfsSafeBoxesInnerApi
import ru.melrano.mobile.feature.efs.safebox.impl.di.inner.wf2.SafeBoxesFeatureWorkflow2InnerApi
import safeboxresolver.WorkflowDependencies
import workflowactivity.BaseWorkflowActivity
import statemachine.WorkflowStateMachine

/**
 * Activity для workflow сейфовых ячеек, включая флоу пролонгации договора
 */
class SafeBoxesWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Null before initWorkflow and after onDestroyWorkflow; startProlongationFlow reads it with a
     * safe call.
     */
    private var workflow: WorkflowStateMachine? = null

    override fun initWorkflow() {
        val featureProvider =
            ServiceLocator.getFeature(SafeBoxesFeatureWorkflow2InnerApi::class.java)

        workflow = featureProvider.getWorkflowController()

        // Bundles the resource manager, icon resolver, safe-box analytics plugin and accessibility
        // helper from the locator into one WorkflowDependencies, and registers it before the
        // workflow is set up.
        ResolverFactory.register(
            WorkflowDependencies(
                ServiceLocator.getFeature(HelperDependencies::class.java).getResourceManager(),
                ServiceLocator.getFeature(WorkflowWidgetsCoreExternalApi::class.java).iconResolver,
                ServiceLocator.getFeature(
                    EfsSafeBoxesApi::class.java,
                    EfsSafeBoxesInnerApi::class.java
                )
                    .getAnalyticsPlugin(),
                ServiceLocator.getFeature(AccessibilityHelperProvider::class.java).accessibilityHelper
            )
        )

        workflow!!.let {
            val apiProvider =
                featureProvider.getWidgetProcessor()

            val receiptStatusApi =
                ServiceLocator.getFeature(WorkflowCoreInternalApi2::class.java).getReceiptStatusApi()

            val navigation = ServiceLocator.getFeature(
                PaymentDependencies::class.java
            )
                .getTipsSearchToolbarListener()

            val serviceProvider =
                ServiceLocator.getFeatureProvider()

            setupWorkflow(
                workflowMachine = it,
                widgetsApi = apiProvider,
                receiptStatusApi = receiptStatusApi,
                toolbarListener = navigation,
                deepLinkHandler = OpenAccountDeepLinkHandler()
            )
        }
    }

    override fun onDestroyWorkflow() {
        // Releases the inner feature API looked up in initWorkflow and drops the machine, after
        // which startProlongationFlow does nothing.
        ServiceLocator.unregisterFeature(SafeBoxesFeatureWorkflow2InnerApi::class.java)
        workflow = null
    }

    override fun startProlongationFlow() {
        workflow?.let {
            val numAgreement = intent.getStringExtra("AGREEMENT_NUM_EXTRA")
            // A missing AGREEMENT_NUM_EXTRA becomes an empty agreementNum. With the extra "A-1",
            // the request data is agreementNum=A-1 and versionCode=safeBoxProlong2.
            val workflowData = WorkflowRequestData(
                hashMapOf(
                    "agreementNum" to (numAgreement ?: ""),
                    "versionCode" to "safeBoxProlong2"
                )
            )
            it.startWorkflow("prolongation-flow", workflowData)
        }
    }
}
