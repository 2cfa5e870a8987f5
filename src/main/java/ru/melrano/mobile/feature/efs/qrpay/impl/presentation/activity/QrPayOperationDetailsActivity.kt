/*
 * Shows details for a past operation identified by the "documentId" extra. The "form" extra
 * decides two things with the same precedence: refund, then history, then binding, then default.
 * initDependencies uses it to pick the state machine, and startFlow uses it to pick the flow name
 * from launcher data. The binding form counts only when its feature toggle is on, so with the
 * toggle off it falls through to the default. Without a documentId no flow is started.
 */
package ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity

import locator.ServiceLocator

import statemachine.WorkflowStateMachine

import resolver.ResolverFactory

import workflowactivity.BaseWorkflowActivity

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi

import qrpayconfig.QrPayWorkflowConfig

import featuretoggle.FeatureToggle

internal class QrPayOperationDetailsActivity : BaseWorkflowActivity() {

    companion object {

        const val FLAG_NONE = 0

        private const val FORM = "UfsTaldaVelUE"

        private const val FORM_REFUND = "UfsTaldaVelUERefund"

        private const val FORM_BINDING = "UfsTaldaVelUEBinding"
    }

    lateinit var qrPayConfig: QrPayWorkflowConfig

    lateinit var stateMachine: WorkflowStateMachine
    lateinit var featureToggle: FeatureToggle

    override fun startFlow() {
        val documentId = intent.getStringExtra("documentId")

        // With no documentId extra nothing is processed.
        if (documentId != null) {
            val params = mutableMapOf("documentId" to documentId)
            // A failed lookup yields an empty flow name, which is still passed to process.
            val flowName = when {
                intent.getStringExtra("form") == FORM_REFUND -> {
                    qrPayConfig.launcherData.findFlowName(
                        feature = "SPayUE",
                        scenario = "historyRefundFlowName"
                    )
                        ?: ""
                }

                intent.getStringExtra("form") == FORM -> {
                    qrPayConfig.launcherData.findFlowName(feature = "SPayUE", scenario = "historyFlowName")
                        ?: ""
                }

                // Binding uses findFlow with an explicit key, unlike the findFlowName lookups of
                // the other forms.
                isBindingForm() -> {
                    qrPayConfig.launcherData.findFlow(
                        feature = "SPayUE",
                        scenario = "spayue.bindingHistory",
                        key = "flowName"
                    )
                        ?: ""
                }

                else -> {
                    // Any other form, or none, uses the "QrCSCANB" feature's history flow.
                    qrPayConfig.launcherData.findFlowName(
                        feature = "QrCSCANB", scenario = "historyFlowName"
                    )
                        ?: ""
                }
            }

            val requestData = WorkflowRequestData(params)
            stateMachine.process(flowName, requestData)
        }
    }

    /**
     * Reads featureToggle, so it is valid only after initDependencies has assigned that field.
     */
    fun isBindingForm(): Boolean =
        intent.getStringExtra("form") == FORM_BINDING &&
                featureToggle.isBindingEnabled()

    override fun initDependencies() {
        // Must be assigned before the state machine is chosen, because isBindingForm in that when
        // block reads this field.
        featureToggle = getFeature(FeatureToggle::class.java)
        ServiceLocator.get<QrPayInnerApi>().run {

            qrPayConfig = getWfConfig()
            stateMachine = when {
                intent.getStringExtra("form") == FORM_REFUND -> getRefundStateMachine()

                intent.getStringExtra("form") == FORM -> getHistoryStateMachine()

                isBindingForm() -> getBindingStateMachine()

                else -> getDefaultStateMachine()
            }

            // Sets up ResolverFactory with the details dependency before the workflow is
            // initialised.
            ResolverFactory.setup(getDetailsDependency())

            this@QrPayOperationDetailsActivity.initWorkflow(stateMachine, getFlowScreen(), getFallbackScreen(), screenParams = getScreenParams())
        }
    }
}
