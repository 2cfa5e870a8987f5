/*
 * Runs a workflow that saves a penalty document using the error model state machine.
 * initDependencies binds that machine before handleIntentParams reads the configuration fields.
 * handleIntentParams sends a single request to the configured document URI, with parameters from a
 * SavePenaltyParams extra, or shows an alert when the configuration is incomplete. On a successful
 * "END" response, onWorkflowResponse returns three attributes as the activity result and finishes.
 */
package ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow

import alerts.AlertFactory
import compat.ParamsExtraCompat
import locator.ServiceLocator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import params.SavePenaltyParams
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import java.io.Serializable
import workflowactivity.BaseWorkflowActivity
import app.payments.fines.FinesUrlProvider
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.payments.penalty.impl.R
import ru.melrano.mobile.feature.efs.payments.penalty.impl.di.workflow.EfsPenaltiesWorkFlowApi
import actions.VoidUnit

class EfsSavePenaltyWorkflowActivity : BaseWorkflowActivity() {
    lateinit var penaltiesWorkflowConfigurationHolder: FinesUrlProvider
    lateinit var workflowStateMachine: WorkflowStateMachine

    /**
     * Both the docs path and the document URI must be non-empty. The URI doubles as the start
     * screen id, while the path only gates the request and is never sent.
     */
    public override fun handleIntentParams() {
        if (penaltiesWorkflowConfigurationHolder.getPathDocs().isNotEmpty() &&
            penaltiesWorkflowConfigurationHolder.getDocumentUri().isNotEmpty()
        ) {
            workflowStateMachine.sendRequest(
                penaltiesWorkflowConfigurationHolder.getDocumentUri(),
                WorkflowRequestData(
                    HashMap<String, String>().apply {
                        // Above SDK 33 the params are read through ParamsExtraCompat, and on older
                        // SDKs through the deprecated getSerializableExtra under "PARAMS_KEY". A
                        // missing or wrongly typed extra gives null, and the request is then sent
                        // with an empty parameter map.
                        val serializable: Serializable? = if (Build.VERSION.SDK_INT > 33) {
                            ParamsExtraCompat.getParams(intent)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("PARAMS_KEY") as? SavePenaltyParams
                        }
                        // docType is put whenever params exist. Every other key is added only when
                        // its value is non-null, so absent fields are left out of the map rather
                        // than sent as empty strings.
                        val saveParams = serializable as? SavePenaltyParams
                        saveParams?.let {
                            put("docType", it.docType)
                        }
                        saveParams?.profileId?.let {
                            put("profileId", it)
                        }
                        saveParams?.createDocumentSts?.let {
                            // The document-creation flags go under the keys "createDocument:sts"
                            // and "createDocument:vu".
                            put("createDocument:sts", it)
                        }
                        saveParams?.createDocumentVu?.let {
                            put("createDocument:vu", it)
                        }
                        saveParams?.source?.let {
                            put("source", it)
                        }
                        saveParams?.byDeeplink?.let {
                            // byDeeplink is sent as text, so true becomes "true".
                            put("byDeeplink", it.toString())
                        }
                    }
                )
            )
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
     * Unlike the bill details activity, this one always uses the errorModel state machine,
     * whatever the intent holds.
     */
    public override fun initDependencies() {
        val moduleDependencies = ServiceLocator.FeatureLocator.get(EfsPenaltiesWorkFlowApi::class.java)
        penaltiesWorkflowConfigurationHolder = moduleDependencies.gateway
        workflowStateMachine = moduleDependencies.errorModel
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
     * The base handling always runs first. Only a successful response with result "END" produces
     * an activity result. Every other result is ignored here.
     */
    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)
        when {
            workflowResponse.isSuccess -> {
                when (workflowResponse.body?.result) {
                    "END" -> {
                        val isCreateDocumentResultString = workflowResponse.body
                            ?.output
                            ?.docflowProperties
                            ?.additionalAttrs
                            ?.get("isCreateDocumentResult")
                        // String?.toBoolean returns true only for "true" in any letter case. For
                        // example, "TRUE" gives true, while null, "yes" or "1" give false.
                        val isCreateDocumentResult: Boolean = isCreateDocumentResultString.toBoolean()
                        val profileId = workflowResponse.body
                            ?.output
                            ?.docflowProperties
                            ?.additionalAttrs
                            ?.get("profileId")
                        val targetTransition = workflowResponse.body
                            ?.output
                            ?.docflowProperties
                            ?.additionalAttrs
                            ?.get("targetTransition")
                        // isCreateDocumentResult is always put, while profileId and
                        // targetTransition are added only when present. The result is RESULT_OK on
                        // every "END", even with no attributes.
                        val result = Intent().apply {
                            putExtra("isCreateDocumentResult", isCreateDocumentResult)
                            profileId?.let { putExtra("profileId", it) }
                            targetTransition?.let { putExtra("targetTransition", it) }
                        }
                        setResult(Activity.RESULT_OK, result)
                        // The activity closes right after the result is set, returning it to the
                        // caller.
                        this@EfsSavePenaltyWorkflowActivity.finish()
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
