/*
 * Starts a workflow for the client join flow from intent extras. createIntent writes the mode,
 * product, document, source and gUID extras. initialize builds the view model around the launching
 * intent, fetches and resets the state machine from the inner API, sets up ResolverFactory and
 * passes the workflow parts to initWorkflow. startWorkflow reads the lateinit fields set there, so
 * it must run after initialize. It then picks a workflow name from the config flags and starts the
 * machine with the extras as linked-document parameters.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.attach.presentation

import viewmodel.ViewModelFactory

import locator.ServiceLocator

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import product.ProductType

import statemachine.WorkflowStateMachine

import resolver.ResolverFactory

import attachmode.ActivityMode

import attachviewmodel.ElleLioByClientViewModel

import workflowactivity.BaseWorkflowActivity

import textutils.TextUtils

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner.QuaraRaInnerApi

class ElleLioByClientActivity: BaseWorkflowActivity() {

    /**
     * Extra keys; startWorkflow also reuses SOURCE, DOCUMENT_ID, _GUID, PRODUCT_ID and
     * PRODUCT_TYPE as the keys of the linked-document map.
     */
    private object IntentParams {
        const val ACTIVITY_MODE = "activityMode"

        const val SOURCE = "source"
        const val DOCUMENT_ID = "documentid"
        const val _GUID = "gUID"

        const val PRODUCT_ID = "productid"
        const val PRODUCT_TYPE = "producttype"
    }

    companion object IntentFactory {
        fun createIntent(
            context: Activity,
            activityMode: ActivityMode,
            productid: String? = null,
            productType: ProductType,
            documentid: String? = null,

            source: String?,
            gUID: String? = null,

        ): Intent {
            // The mode is stored by enum name and the product type by its value, matching how
            // startWorkflow compares and parses them; optional arguments left null are stored as
            // null extras.
            return Intent(context, ElleLioByClientActivity::class.java).putExtra(IntentParams.ACTIVITY_MODE, activityMode.name)
                .putExtra(IntentParams.PRODUCT_ID, productid)
                .putExtra(IntentParams.DOCUMENT_ID, documentid)
                .putExtra(IntentParams.PRODUCT_TYPE, productType.value)
                .putExtra(IntentParams.SOURCE, source)
                .putExtra(IntentParams._GUID, gUID)
        }
    }

    private lateinit var viewModel: ElleLioByClientViewModel

    private lateinit var workflowStateMachine: WorkflowStateMachine


    override fun startWorkflow() {

        val config = viewModel.elleLioConfig
        val stateMachine = workflowStateMachine
        // V3 is checked first, so with both flags on the name is salaryJoinByClient3; with neither
        // it falls back to elleLioByClient.
        val workflowName = when {
            config.isElleLioV3Enabled() -> "salaryJoinByClient3"
            config.isElleLioV2Enabled() -> "salaryJoinByClient2"
            else -> "elleLioByClient"
        }
        val intent = viewModel.intent

        // A missing or unrecognised mode throws IllegalArgumentException and no workflow starts.
        when(intent.getStringExtra(IntentParams.ACTIVITY_MODE)) {
            ActivityMode.VIEW_DOCUMENT.name -> {
                // Source falls back to Unknown when the extra is null or empty.
                val params = mutableMapOf<String, String>(
                    IntentParams.SOURCE to (intent.getStringExtra(IntentParams.SOURCE).takeUnless { it.isNullOrEmpty() } ?: "Unknown"),
                )
                val documentId = intent.getStringExtra(IntentParams.DOCUMENT_ID).orEmpty()
                // An absent or empty document id fails here with IllegalArgumentException before
                // the machine is started.
                require(documentId.isNotEmpty()) {"not assigned required parameter [${IntentParams.DOCUMENT_ID}]"}
                params[IntentParams.DOCUMENT_ID] = documentId
                val documentData = WorkflowDocumentData(
                    linkedDocuments = params,
                )
                stateMachine.start(workflowName, WorkflowRequestData(documentData = documentData))
            }
            ActivityMode.CREATE_DOCUMENT.name -> {
                val params = mutableMapOf<String, String>(
                    IntentParams.SOURCE to (intent.getStringExtra(IntentParams.SOURCE).takeUnless { it.isNullOrEmpty() } ?: "Unknown"),
                )
                val guid = intent.getStringExtra(IntentParams._GUID).orEmpty()
                val productId = intent.getStringExtra(IntentParams.PRODUCT_ID).orEmpty()
                val productType = ProductType.fromValue(intent.getStringExtra(IntentParams.PRODUCT_TYPE))
                // Product id and type are mandatory only for the fallback workflow; V2 and V3
                // accept a create request without them.
                if (!config.isElleLioV2Enabled() && !config.isElleLioV3Enabled()) {
                    require(TextUtils.isValid(productId)) {"required parameter either not assigned or invalid [${IntentParams.PRODUCT_ID}]"}
                    require(productType != ProductType.UNKNOWN) {"required parameter either not assigned or invalid [${IntentParams.PRODUCT_TYPE}]"}
                }
                if (guid.isNotEmpty()) params[IntentParams._GUID] = guid
                // Id and type are added only as a pair: a valid id with an UNKNOWN type adds
                // neither.
                if (TextUtils.isValid(productId) && productType != ProductType.UNKNOWN) {
                    params[IntentParams.PRODUCT_ID] = productId
                    params[IntentParams.PRODUCT_TYPE] = productType.value
                }
                val documentData = WorkflowDocumentData(
                    linkedDocuments = params,
                )
                stateMachine.start(workflowName, WorkflowRequestData(documentData = documentData))
            }
            else -> throw IllegalArgumentException("invalid value for parameter [${IntentParams.ACTIVITY_MODE}]")
        }
    }

    override fun initialize() {
        // The factory lambda runs only when the provider has no stored instance, so after
        // recreation the view model keeps the intent it was first built with.
        val viewModelFactory: ViewModelProvider.Factory = ViewModelFactory<ElleLioByClientViewModel>(
            { ElleLioByClientViewModel(intent) },
            null
        )

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            modelClass = ElleLioByClientViewModel::class.java
        )

        val quaraRaApi: QuaraRaInnerApi = ServiceLocator.getInnerApi(
            EfsQuaraRaApi::class.java,
            QuaraRaInnerApi::class.java
        )

        // The machine is reset before initWorkflow receives it and before startWorkflow starts it.
        workflowStateMachine = quaraRaApi.getElleLioByClientStateMachine().also {
            it.reset()
        }

        // Инициализация фичи WorkflowWidgetsCoreExternal
        ResolverFactory.setup(
            featureLocator = ServiceLocator.getApi(WorkflowWidgetsCoreExternalApi::class.java).getFeatureLocator()
        )

        initWorkflow(
            quaraRaApi.getElleLioByClientStateMachine(),
            quaraRaApi.getWidgetProcessor(),
            quaraRaApi.getWorkflowRouter(),
            workflowSettings = quaraRaApi.getWorkflowSettings(),
        )
    }

}
