/*
 * Hosts the QR pay and tips workflows on top of BaseWorkflowActivity. initDependencies fills the
 * lateinit fields from QrPayInnerApi and ComponentHolder, and chooses the tips or fallback screen
 * from the "qrPayQrContent" extra. onActivityCreate resets the state machine only on a fresh start
 * and registers the lifecycle observer. startFlow either resumes a ready response passed in the
 * intent or builds a request for the flow kind, showing a blocking error alert when data is
 * missing. onWorkflowResponse intercepts finished flows that carry a back-to-merchant link and
 * opens it instead of the default handling.
 */
package ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import statemachine.WorkflowStateMachine

import workflowactivity.BaseWorkflowActivity

import intents.IntentExtras

import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.designsystem.R as RC
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsShowFrameListener
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.qrpay.impl.R
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi

import qrpayconfig.QrPayWorkflowConfig

import app.qrpay.lifecycle.QrPayLifecycleObserver

import featuretoggle.FeatureToggle

import flowkind.FlowKind

import responsemapper.toStartResponse

import components.ComponentHolder

import locator.ServiceLocator

import actions.VoidUnit

internal class QrPayActivity : BaseWorkflowActivity() {

    companion object {

        const val FLAG_NONE = 0

        /**
         * Searched for inside the QR content, ignoring case, to tell a tips scan from a payment
         * scan.
         */
        private const val TIPS_FLOW_QR_PAY = "TipsFlowInUnifiedExperience"
    }

    /**
     * These fields are lateinit; reading any of them before initDependencies assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qrPayWfConfig: QrPayWorkflowConfig

    lateinit var stateMachine: WorkflowStateMachine

    lateinit var apiMapper: TipsShowFrameListener

    lateinit var qrPayFeatureToggle: FeatureToggle

    lateinit var updateObserver: QrPayLifecycleObserver


    override fun startFlow() {
        val response = IntentExtras.getSerializable(
            intent,
            "responseKey",
            WorkflowResponseParcelable::class.java
        )
            .toStartResponse()
        val flowName = intent.getStringExtra("flowPath")

        // Both the serialized response and the flow path must be present to resume; if either is
        // missing the activity starts a new flow from the QR content.
        if (response != null && flowName != null) {
            stateMachine.start(response, flowName)
        } else {
            val qr = intent.getStringExtra("qrPayQrContent")

            // A null QR gives null == true, which is false, so missing content is treated as
            // Default. Content containing "tipsflowinunifiedexperience" in any case gives Tips.
            val flowKind = if (qr?.contains(TIPS_FLOW_QR_PAY, true) == true) FlowKind.Tips else FlowKind.Default

            when (flowKind) {
                FlowKind.Default -> {
                    // The new flow sends the QR under the key "link". The older branch sends it
                    // under "qr" along with two loyalty flags as "true" or "false" strings.
                    if (qrPayFeatureToggle.isNewFlowEnabled()) {
                        val (flowName, flowUrl) = resolveFlow()
                        if (flowName.isNotBlank() && !qr.isNullOrBlank()) {
                            val requestData = WorkflowRequestData(mapOf("link" to qr))
                            // The flow URL is handed to apiMapper before the request is processed,
                            // the same order used in every branch.
                            apiMapper.onFlowPathChanged(flowUrl)
                            stateMachine.process(flowName, requestData)
                        } else {
                            showErrorAlert()
                        }
                    } else {
                        // Legacy path: flow name and URL come straight from the workflow config
                        // instead of the launcher data lookup.
                        val (flowName, flowUrl) = qrPayWfConfig.flowName to qrPayWfConfig.qrUrlPath
                        if (flowName.isNotBlank() && !qr.isNullOrBlank()) {
                            val requestData = WorkflowRequestData(
                                mapOf(
                                    "qr" to qr,
                                    "evotorLoyaltyEnabled" to qrPayFeatureToggle.isPartnerLoyaltyEnabled()
                                        .toString(),
                                    "spasiboLoyaltyEnabled" to qrPayFeatureToggle
                                        .isBonusLoyaltyEnabled()
                                        .toString()
                                )
                            )
                            apiMapper.onFlowPathChanged(flowUrl)
                            stateMachine.process(flowName, requestData)
                        } else {
                            showErrorAlert()
                        }
                    }
                }
                FlowKind.Tips -> {
                    // Tips take their request body from the "inputParamsMap" extra rather than
                    // from the QR text.
                    val (flowName, flowUrl) = resolveFlow()
                    val params = intent.getSerializableExtra("inputParamsMap")
                        as? Map<String, String>
                    // Tips have no legacy path. With the new flow toggle off, or a blank name or
                    // URL, or no params map, the error alert is shown.
                    if (qrPayFeatureToggle.isNewFlowEnabled() && flowName.isNotBlank() &&
                        flowUrl.isNotBlank() && params != null
                    ) {
                        val requestData = WorkflowRequestData(params)
                        apiMapper.onFlowPathChanged(flowUrl)
                        stateMachine.process(flowName, requestData)
                    } else {
                        showErrorAlert()
                    }
                }
            }
        }
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        // Only a finished flow whose output holds a "spBackToMerchant" action with a "uri"
        // property leaves through an external link. Any other response goes to the base handling.
        if (workflowResponse.body?.result == "END") {
            val uri = workflowResponse.body?.output?.actions
                ?.find { it.id == "spBackToMerchant" }
                ?.properties
                ?.get("uri")
                ?.strValue

            if (uri != null) {
                // Hands the link to whatever app handles ACTION_VIEW for that URI.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link, nothing to do
                }
            } else {
                super.onWorkflowResponse(workflowResponse)
            }
        } else {
            super.onWorkflowResponse(workflowResponse)
        }
    }

    /**
     * A missing launcher-data entry becomes an empty name, which callers read as blank and answer
     * with the error alert. The URL half is always spayUrlPath.
     */
    fun resolveFlow(): Pair<String, String> =
        (qrPayWfConfig.launcherData.findFlow(
            feature = "SPayUE",
            scenario = "spayue.main",
            "flowName"
        ) ?: "") to qrPayWfConfig.spayUrlPath

    fun showErrorAlert() {
        // The alert cannot be dismissed by back or an outside tap; its single OK button runs
        // VoidUnit.
        val description = RichAlertDescription()
        description.cancelable = false
        description.closeOnTouchOutside = false
        description.setTitle(R.string.qrpay_global_error_title)
        description.setMessage(R.string.qrpay_global_error_message)
        description.setIcon(RC.drawable.ds_ic_sign_warning_triangle_no_mask)
        description.positiveButton = AlertDescription.ButtonAction(R.string.core_ok, VoidUnit)
        showAlert(description)
    }

    override fun onActivityCreate(bundle: Bundle?) {
        super.onActivityCreate(bundle)
        getRootLayout().fitsSystemWindows = false

        // A null bundle means a fresh launch, so any leftover state is cleared. On recreation
        // after a configuration change the state machine keeps its progress.
        if (bundle == null) {
            stateMachine.reset()
        }
        lifecycle.addObserver(updateObserver)
    }

    override fun initDependencies() {
        ServiceLocator.get<QrPayInnerApi>().run {
            qrPayWfConfig = getWfConfig()
            stateMachine = getStateMachine()
            apiMapper = getApiMapper()
            updateObserver = getUpdateObserver()


            val qr = intent.getStringExtra("qrPayQrContent")
            val flowKind =
                if (qr?.contains(TIPS_FLOW_QR_PAY, true) == true) FlowKind.Tips else FlowKind.Default

            // The screen choice repeats the Tips test from startFlow, so a tips scan gets the tips
            // screen and every other case gets the fallback screen.
            this@QrPayActivity.initWorkflow(stateMachine, getFlowScreen(),when (flowKind == FlowKind.Tips){
                true-> getTipsScreen()
                false-> getFallbackScreen()
            } , screenParams = getScreenParams())
        }

        // Assigned after the run block, outside QrPayInnerApi, from the ComponentHolder feature
        // toggles.
        qrPayFeatureToggle = ServiceLocator.get<ComponentHolder>().getFeatureToggles().get(FeatureToggle::class.java)
    }
}
