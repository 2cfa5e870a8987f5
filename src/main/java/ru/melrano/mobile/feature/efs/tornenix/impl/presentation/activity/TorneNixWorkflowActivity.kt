/*
 * Runs the merchant review workflow. registerInnerApi registers TorneNixInnerApi, and
 * initDependencies fetches it, registers field resolvers, keeps the state machine, path listener
 * and analytics plugin, and copies the review source from the intent into analytics. onStep
 * records loadable-cell field ids on the thanks screen when the analytics toggle is on. startFlow
 * either resumes a saved response or builds start parameters from push deep link or review data,
 * tells apiMapper the REST path and starts AddReviewFlow.
 */
package ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity

import android.content.Intent
import fieldset.TypeResolverRegistry
import flowstart.SelectedProduct
import intents.IntentExtras
import app.tornenix.analytics.TorneNixWorkflowAnalytics
import merchantreviewdata.TorneNixData
import merchantreviewdata.PushDeeplinkData
import responsemapper.ResponseMapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.TipsSearchToolbarListener
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import workflowstep.WorkflowStep

public class TorneNixWorkflowActivity : BaseWorkflowActivity() {
    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
    /**
     * Set in initDependencies and later read by onStep and startFlow.
     */
    lateinit var stateMachine: WorkflowStateMachine
    lateinit var apiMapper: TipsSearchToolbarListener
    lateinit var torneNixWorkflowAnalyticsPlugin: TorneNixWorkflowAnalytics
    public override fun registerInnerApi() {
        ServiceLocator.register(TorneNixInnerApi::class.java)
    }
    
    public override fun initDependencies() {
        // Fetches the component that registerInnerApi registered.
        val innerApi: TorneNixInnerApi = ServiceLocator.components.get(TorneNixInnerApi::class.java)
        TypeResolverRegistry.efsRegisterTypeResolvers(innerApi.fieldSetDataProvider)
        stateMachine = innerApi.workflowStateMachine
        apiMapper = innerApi.apiMapper
        torneNixWorkflowAnalyticsPlugin = innerApi.analyticsPlugin
        // Is null when the extra is absent, and then a null review source is written to both
        // places below.
        val torneNixData: TorneNixData? = IntentExtras.getSerializableCompat(intent, "mercantReviewData", TorneNixData::class.java)
        val reviewSource: String? = torneNixData?.reviewSource
        torneNixWorkflowAnalyticsPlugin.analyticsData.reviewSource = reviewSource
        torneNixWorkflowAnalyticsPlugin.reviewSource = reviewSource
        registerRequestOnErrorHandler(stateMachine, innerApi.workflowConfig)
    }
    
    public override fun onStep(step: WorkflowStep) {
        if (torneNixWorkflowAnalyticsPlugin.featureToggle.isEnabled()) {
            if ((step.screen.analyticsProperty == "ThanksScreen")) {
                // For each SCRLoadableCell widget, takes the id of its first field. A cell with no
                // fields gives null. For example, cells with fields [a, b] and [] give ["a",
                // null], and the next line keeps ["a"].
                val value: List<String?> = step.screen.widgets.filter { it.type == "SCRLoadableCell" }.map { it.fields.firstOrNull()?.id }
                torneNixWorkflowAnalyticsPlugin.widgetList = value.filterNotNull()
            }
        }
        // Widget ids are stored before the base class handles the step.
        super.onStep(step)
    }
    
    public override fun startFlow() {
        val intent: Intent = getIntent()
        // Resumes only when both the saved response and flowPath are present. Otherwise the flow
        // starts fresh from the intent data.
        val flowResponse: StartResponse? = ResponseMapper.toStartResponse(IntentExtras.getParcelableCompat(intent, "responseKey", WorkflowResponseParcelable::class.java))
        val flowName: String? = intent.getStringExtra("flowPath")
        when {
            (flowResponse != null && flowName != null) ->
                stateMachine.resume(flowResponse, flowName)
            
            else -> {
                val data: Map<String, Any?> = when {
                    (intent.getStringExtra("dataType") == "pushDeeplink") -> {
                        val pushDeeplinkData: PushDeeplinkData? = IntentExtras.getSerializableCompat(intent, "mercantReviewPushDeeplinkData", PushDeeplinkData::class.java)
                        // The channel type is fixed, and the push docId also fills messageId. A
                        // missing payload gives all-null values.
                        mapOf<String, Any?>(
                            "channelType" to "TRANSACTION_PUSH",
                            "merchantId" to pushDeeplinkData?.merchantId,
                            "merchantName" to pushDeeplinkData?.merchantName,
                            "docId" to pushDeeplinkData?.docId,
                            "messageId" to pushDeeplinkData?.docId,
                            "city" to pushDeeplinkData?.city,
                            "brandName" to pushDeeplinkData?.brandName,
                            "mccCode" to pushDeeplinkData?.mccCode
                        )
                    }
                    
                    else -> {
                        val torneNixData: TorneNixData? = IntentExtras.getSerializableCompat(intent, "mercantReviewData", TorneNixData::class.java)
                        when {
                            (torneNixData?.uohId != null) -> {
                                mutableMapOf<String, Any?>(
                                    "uohId" to torneNixData?.uohId,
                                    "reviewWithoutText" to torneNixData?.reviewWithoutText
                                ).apply {
                                    // agreementHidden is added only when non-null, so the key is
                                    // otherwise absent rather than null.
                                    if (torneNixData?.agreementHidden != null) {
                                        put("agreementHidden", torneNixData?.agreementHidden)
                                    }
                                }
                            }
                            
                            else -> {
                                mutableMapOf<String, Any?>(
                                    "merchantName" to torneNixData?.merchantName,
                                    "logo" to torneNixData?.logo,
                                    "inn" to torneNixData?.inn,
                                    "merchantAddress" to torneNixData?.merchantAddress?.replace('_', ','),
                                    "messageId" to torneNixData?.messageId,
                                    "branchId" to torneNixData?.branchId,
                                    "docId" to torneNixData?.docId,
                                    "city2Gis" to torneNixData?.city2Gis,
                                    "reviewWithoutText" to torneNixData?.reviewWithoutText
                                ).apply {
                                    val mccCode: String? = torneNixData?.mccCode
                                    // A blank or null mccCode is left out entirely.
                                    if (mccCode != null && !mccCode.isBlank()) {
                                        put("mccCode", torneNixData?.mccCode)
                                    }
                                    if (torneNixData?.agreementHidden != null) {
                                        put("agreementHidden", torneNixData?.agreementHidden)
                                    }
                                }
                            }
                        }
                    }
                }
                when {
                    // Only the history branch puts in uohId, so push and normal reviews take the
                    // addReview path. Both paths start AddReviewFlow.
                    data.containsKey("uohId") -> {
                        apiMapper.onFlowPathChanged("/torneNix-app/v1.0/rest/addReviewFromHistory")
                        SelectedProduct.startWithParams(data, stateMachine, "AddReviewFlow")
                    }
                    
                    else -> {
                        apiMapper.onFlowPathChanged("/torneNix-app/v1.0/rest/addReview")
                        SelectedProduct.startWithParams(data, stateMachine, "AddReviewFlow")
                    }
                }
            }
        }
    }
}
