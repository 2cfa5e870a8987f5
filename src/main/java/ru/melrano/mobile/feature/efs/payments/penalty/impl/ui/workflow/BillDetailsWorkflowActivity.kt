/*
 * Shows the details of a fine bill in a workflow. The workflow state machine and the start screen
 * both depend on the navigation source in the launching intent. initDependencies fills the
 * lateinit fields and binds the chosen state machine, so it must run before handleIntentParams.
 * Otherwise reading those fields throws UninitializedPropertyAccessException. handleIntentParams
 * either resumes a sub-flow from a parcelled response, or reads a screen id and path from launcher
 * data and calls sendWorkflowRequest. On a successful "END" response, onWorkflowResponse sets a
 * flag, returns the docflow attributes as the activity result, may refresh the payment auto
 * section, and finishes.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow

import alerts.AlertFactory
import locator.ServiceLocator
import responsemapper.WorkflowResponseMapper
import navigation.PenaltiesNavigationSource
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import bill.BillType
import details.BillDetails
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import analytics.PenaltiesAnalyticsPlugin
import toggle.PenaltiesFeatureToggle
import workflowactivity.BaseWorkflowActivity
import paymentsection.PaymentAutoSectionInteractor
import app.feature.card.Flags
import app.payments.fines.FinesUrlProvider
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.payments.penalty.api.di.EfsPenaltiesFeatureApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.session.EfsPenaltiesInnerApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.workflow.EfsPenaltiesWorkFlowApi
import ru.melrano.mobile.feature.payment.section.cars.api.di.PaymentSectionApi
import intents.IntentExtras
import actions.VoidUnit

class BillDetailsWorkflowActivity : BaseWorkflowActivity() {
    lateinit var penaltiesWorkflowConfigurationHolder: FinesUrlProvider
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var penaltiesAnalyticsPlugin: PenaltiesAnalyticsPlugin

    lateinit var mUpdatePenaltyListCheckInteractor: Flags
    lateinit var paymentAutoSectionInteractor: PaymentAutoSectionInteractor

    /**
     * The safe cast returns null when the "billDetailsKey" extra is missing or holds another type.
     * Each call reads the intent again.
     */
    fun getBillDetails() = intent.getSerializableExtra("billDetailsKey") as? BillDetails
    /**
     * An explicit "billDetailsSource" extra wins. Otherwise the source comes from the bill
     * details. The result is null when neither is present, which every when over the source sends
     * to its else branch.
     */
    fun getBillSource() =
        intent.getSerializableExtra("billDetailsSource") as? PenaltiesNavigationSource ?: getBillDetails()?.source

    /**
     * When isValidTransit is false, no request is sent and only the invalid-configuration alert
     * with an OK button is shown.
     */
    fun sendWorkflowRequest(
        screenId: String,
        isValidTransit: Boolean
    ) {
        if (isValidTransit) {
            // For a car object, the request carries the "documentId" extra and a "source" param
            // taken from "entryPoint". If "entryPoint" is missing, "source" is an empty string.
            // The request has no docType or docValue.
            val requestData = if (getBillSource() == PenaltiesNavigationSource.CAR_OBJECT) {
                WorkflowRequestData(
                    WorkflowDocumentData(documentId = intent.getStringExtra("documentId")),
                    mapOf("source" to (intent.getStringExtra("entryPoint") ?: ""))
                )
            } else {
                val params = HashMap<String, String>()
                // A push opens by UIN, so docValue comes from the "uinValue" extra instead of bill
                // details, and the push open is logged to analytics.
                if (getBillSource() == PenaltiesNavigationSource.PUSH) {
                    params["docType"] = "uin"
                    params["docValue"] = IntentExtras.requireString(intent, "uinValue")
                    penaltiesAnalyticsPlugin.logPushOpen()
                } else {
                    // Every source other than push and car object needs bill details. Without them
                    // this throws IllegalArgumentException, and the message interpolates the null
                    // value.
                    val data = getBillDetails() ?: run {
                        throw IllegalArgumentException(
                            "Активити запущена некорректно, ${getBillDetails()} null"
                        )
                    }
                    // The when covers both BillType cases, so it needs no else. For example, an
                    // Sts type with value V gives docType "STS" and docValue V.
                    val docType = when (data.type) {
                        is BillType.Sts -> "STS"
                        is BillType.Vu -> "VU"
                    }
                    params["docType"] = docType
                    params["docValue"] = data.type.value
                }

                // The entry point is only sent when the code service toggle is on
                val billSource = getBillSource()
                if (getFeatureToggle(PenaltiesFeatureToggle::class.java).isCodeServiceEnabled()) {
                    // For example, with the toggle on, a push source sends entryPoint
                    // "CodeServicePush" and a bill-details source sends "CodeService". With the
                    // toggle off, no entryPoint key is sent.
                    val entryPoint: String = if (billSource == PenaltiesNavigationSource.PUSH) {
                        "CodeServicePush"
                    } else {
                        "CodeService"
                    }
                    params["entryPoint"] = entryPoint
                }

                // The document id is set only when bill details exist. A push launched with only
                // "uinValue" builds document data without an id.
                val documentBuilder = WorkflowDocumentData.builder()
                getBillDetails()?.let { documentBuilder.documentId(it.documentId) }
                val data = documentBuilder.build()
                WorkflowRequestData(data, params)
            }
            // The screen id from launcher data names the screen where the workflow starts.
            workflowStateMachine.sendRequest(screenId, requestData)
        } else {
            val alert =
                AlertFactory.create(R.string.efs_payments_penalty_workflow_invalid_config_error_message).apply {
                    description = AlertDescription.ButtonAction(R.string.efs_payments_penalty_workflow_ok_button, VoidUnit)
                }
            showAlert(alert)
        }
    }

    public override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
    }

    public override fun unregisterApi() {
        ServiceLocator.unbind(EfsPenaltiesWorkFlowApi::class.java)
    }

    /**
     * A sub-flow takes precedence. It runs only when the mapped response is non-null and
     * "subFlowParamsPath" is not blank, and the return skips the source-based start.
     */
    public override fun handleIntentParams() {
        val subFlowParamsResponse: WorkflowResponseParcelable? =
            this@BillDetailsWorkflowActivity.intent.getParcelableExtra(
                "subFlowParamsResponse"
            )
        val formResponse: StartResponse? = WorkflowResponseMapper.map(subFlowParamsResponse)
        val subFlowParams = intent.getStringExtra("subFlowParamsPath")
        if (formResponse != null && (subFlowParams?.isNotBlank() == true)) {
            workflowStateMachine.startSubFlow(formResponse, subFlowParams)
            return
        }
        // Each branch reads a screen id and a path under "PaymentsFines" from launcher data. The
        // transit is valid only when both are non-empty. The path only gates the request and is
        // never sent. For example, a missing "pathpush" with a present screen id still shows the
        // alert.
        when (getBillSource()) {
            PenaltiesNavigationSource.FINE_HISTORY -> {
                val screenId =
                    penaltiesWorkflowConfigurationHolder.launcherData.getString(
                        "PaymentsFines",
                        "FineHistory",
                        "policeFineHistory"
                    ).orEmpty()
                val isValidTransit =
                    penaltiesWorkflowConfigurationHolder.launcherData
                        .getString(
                            "PaymentsFines",
                            "FineHistory",
                            "pathhistory"
                        )
                        .isNullOrEmpty() == false &&
                        screenId.isNotEmpty()
                sendWorkflowRequest(screenId, isValidTransit)
            }
            PenaltiesNavigationSource.PUSH -> {
                val screenId =
                    penaltiesWorkflowConfigurationHolder.launcherData.getString(
                        "PaymentsFines",
                        "DetailsByUin",
                        "policeFinePush"
                    ).orEmpty()
                val isValidTransit =
                    penaltiesWorkflowConfigurationHolder.launcherData
                        .getString(
                            "PaymentsFines",
                            "DetailsByUin",
                            "pathpush"
                        )
                        .isNullOrEmpty() == false &&
                        screenId.isNotEmpty()
                sendWorkflowRequest(screenId, isValidTransit)
            }
            PenaltiesNavigationSource.CAR_OBJECT -> {
                val screenId =
                    penaltiesWorkflowConfigurationHolder.launcherData.getString(
                        "PaymentsFines",
                        "carSettings",
                        "showDetails_name"
                    ).orEmpty()
                val isValidTransit =
                    penaltiesWorkflowConfigurationHolder.launcherData
                        .getString(
                            "PaymentsFines",
                            "carSettings",
                            "showDetails_path"
                        )
                        .isNullOrEmpty() == false &&
                        screenId.isNotEmpty()
                sendWorkflowRequest(screenId, isValidTransit)
            }
            else -> {
                // This branch also covers a null source. Its section key comes from getSectionKey,
                // not a fixed name.
                val screenId =
                    penaltiesWorkflowConfigurationHolder.launcherData.getString(
                        "PaymentsFines",
                        penaltiesWorkflowConfigurationHolder.getSectionKey(),
                        "policeFine"
                    ).orEmpty()
                val isValidTransit =
                    penaltiesWorkflowConfigurationHolder.launcherData
                        .getString(
                            "PaymentsFines",
                            penaltiesWorkflowConfigurationHolder.getSectionKey(),
                            "pathdetails"
                        )
                        .isNullOrEmpty() == false &&
                        screenId.isNotEmpty()
                sendWorkflowRequest(screenId, isValidTransit)
            }
        }
    }

    /**
     * The state machine chosen here must match the source branches in handleIntentParams and
     * sendWorkflowRequest. A source that gets a different model there would start its screen on
     * the wrong machine.
     */
    public override fun initDependencies() {
        val moduleDependencies = ServiceLocator.FeatureLocator.get(EfsPenaltiesWorkFlowApi::class.java)
        val penaltiesInnerApi = ServiceLocator.resolve(
            EfsPenaltiesFeatureApi::class.java,
            EfsPenaltiesInnerApi::class.java
        )
        val paymentSectionEfsRepositoryApi = ServiceLocator.FeatureLocator.get(PaymentSectionApi::class.java)
        // The Flags instance comes from the inner API's calculator, and onWorkflowResponse later
        // sets its enabled flag.
        mUpdatePenaltyListCheckInteractor = penaltiesInnerApi.calculator
        paymentAutoSectionInteractor = paymentSectionEfsRepositoryApi.paymentAutoSectionInteractor
        penaltiesAnalyticsPlugin = penaltiesInnerApi.config
        penaltiesWorkflowConfigurationHolder = moduleDependencies.gateway
        workflowStateMachine =
            when (getBillSource()) {
                PenaltiesNavigationSource.FINE_HISTORY -> {
                    moduleDependencies.resultModel
                }
                PenaltiesNavigationSource.CAR_OBJECT -> {
                    moduleDependencies.paymentsModel
                }
                PenaltiesNavigationSource.PUSH -> {
                    moduleDependencies.documentsModel
                }
                else -> {
                    moduleDependencies.billsModel
                }
            }
        val workflowWidgetsCoreExternalApi =
            ServiceLocator.FeatureLocator.get(WorkflowWidgetsCoreExternalApi::class.java).widgetsResolver
        // The widget resolver is registered before bind, so it is in place when the state machine
        // is bound.
        ResolverFactory.register(workflowWidgetsCoreExternalApi)
        bind(
            stateMachine = workflowStateMachine,
            screenNavigator = moduleDependencies.navigator
        )
    }

    /**
     * The base handling always runs first. This override acts only on a successful response whose
     * result is "END", and ignores every other result.
     */
    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)
        when {
            workflowResponse.isSuccess -> {
                when (workflowResponse.body?.result) {
                    "END" -> {
                        mUpdatePenaltyListCheckInteractor.enabled = true
                        val responseOutput = workflowResponse.body?.output
                        val docflowProperties = responseOutput?.docflowProperties
                        // The result intent is set only when additionalAttrs is non-null. Each
                        // attribute becomes a string extra, plus "documentId" when present.
                        // Without attributes no result is set here, and an activity finishing
                        // without setResult reports RESULT_CANCELED.
                        if (docflowProperties?.additionalAttrs != null) {
                            val result = Intent().apply {
                                docflowProperties.additionalAttrs.forEach { (key, value) ->
                                    putExtra(key, value)
                                }

                                if (docflowProperties.documentId != null) {
                                    putExtra("documentId", docflowProperties.documentId)
                                }
                            }
                            setResult(Activity.RESULT_OK, result)
                        }
                        // Only a paymentStatus of "success" or "successEmptyUnpaid" triggers the
                        // payment auto section interactor. Any other status, or no status, skips
                        // it.
                        workflowResponse.body?.output?.docflowProperties?.let { properties ->
                            val status = properties.additionalAttrs["paymentStatus"]
                            if (status == "success" || status == "successEmptyUnpaid") {
                                paymentAutoSectionInteractor.execute()
                            }
                        }
                        // On "END" the activity finishes whether or not a result was set.
                        this@BillDetailsWorkflowActivity.finish()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        @Suppress("unused")
        const val RESULT_UNSET = 0
    }
}
