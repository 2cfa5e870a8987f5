/*
 * Hosts a self-employed workflow screen: Launcher packs the flow name, path, a fixed category and
 * optional document id and request data into an intent, and initWorkflow reads them back, pulls
 * its collaborators from the inner API in ServiceLocator and hands them to setupWorkflow.
 * resetFlowState then starts the flow, turning the request data into WorkflowRequestData by its
 * subtype. Multi-receipt request data switches on extra behaviour in validation, the loader config
 * and back navigation. The lateinit fields are only assigned in initWorkflow, so onValidateResult
 * and resetFlowState must not run before it.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.menu.presentation.workflow

import intents.StringFormatter
import formatting.TextFormatter
import richalert.RichAlertDescriptionBuilder
import erroralert.SelfAvailableErrorFunction
import app.analytics.plugin.Callback
import locator.ServiceLocator
import converter.Converter
import android.app.Activity
import android.content.Intent
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import validation.ValidateResult
import workflowactivity.BaseWorkflowActivity
import bundleargs.BundleArgs
import receiptloader.ReceiptLoaderConfig
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.workflow.EfsSelfEmployedWorkflowInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CancelReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateMultiReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.CreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.MultiReceiptOfflineDetailRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.models.domain.workflow.SempWorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.EfsSelfEmployedNorneLixActivity
import app.selfemployed2.SempReceiptView
import localdata.LocalDataSource
import unnamed.StringBuilderHelper
import kotlin.jvm.JvmStatic

class EfsSelfEmployedMenuWorkflowActivity : BaseWorkflowActivity() {

    companion object {

        const val DEFAULT_STATE = 0
    }

    object Launcher {

        @JvmStatic
        fun createIntent(
            context: Activity,
            flowName: String,
            flowPath: String,
            documentId: String?,
            requestData: SempWorkflowRequestData?
        ): Intent {
            // The category is a constant, so every intent built here carries the same value, which
            // initWorkflow passes on to the offline repository.
            val intent = StringFormatter.newIntent(
                context,
                EfsSelfEmployedMenuWorkflowActivity::class.java,
                "EXTRA_FLOW_NAME",
                flowName
            )
                .putExtra("EXTRA_FLOW_PATH", flowPath)
                .putExtra("EXTRA_CATEGORY", "SE Project")

            // Left out when null; resetFlowState then reads a null id back for its fallback
            // request.
            documentId?.let {
                intent.putExtra("EXTRA_DOCUMENT_ID", it)
            }

            // Read back in initWorkflow under the same key with BundleArgs.getParcelable.
            requestData?.let {
                intent.putExtra("EXTRA_REQUEST_DATA", it)
            }

            return intent
        }
    }

    /**
     * The lateinit fields are set in initWorkflow; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var efsSelfEmployedWorkflowErrorHandler: Callback
    lateinit var cancelRequestDataConverter: Converter<CancelReceiptRequestData, WorkflowRequestData>
    lateinit var createRequestDataConverter: Converter<CreateReceiptRequestData, WorkflowRequestData>
    lateinit var multiReceiptRequestDataConverter: Converter<CreateMultiReceiptRequestData, WorkflowRequestData>
    /**
     * Stays null when the intent has no request data.
     */
    var requestData: SempWorkflowRequestData? = null
    /**
     * Only set when the request data is multi-receipt data.
     */
    var multiReceiptHandler: SempReceiptView? = null
    var multiReceiptRequestData: CreateMultiReceiptRequestData? = null
    lateinit var localDataSource: LocalDataSource

    /**
     * Takes the payload of the first error only; a null payload, or no errors, leaves errorCode
     * null and skips the special alert.
     */
    override fun onValidateResult(validateResult: ValidateResult) {
        @Suppress("UNCHECKED_CAST")
        val errorCode = validateResult.getErrors().firstOrNull()?.params

        // On failure, if the screen was started with multi-receipt data and a handler exists, the
        // sixth step is shown again, rebuilt from the request fields with null strings replaced by
        // empty ones.
        if (!validateResult.isSuccess()) {
            efsSelfEmployedWorkflowErrorHandler.run()
            multiReceiptRequestData?.let { data ->
                multiReceiptHandler?.let { handler ->
                    handler.showSixthStep(
                        TextFormatter.format(
                            data.recipientInn ?: "",
                            data.ktu,
                            data.comment ?: "",
                            data.amount ?: "",
                            data.date ?: "",
                            null,
                            SempNorneLixType.NewReceipt
                        )
                    )
                }
            }
        }

        // This availability error of the self-employed system gets its own alert
        if (errorCode?.get("SYSTEM") == "SELF_EMPLOYED_LK" && errorCode?.get("code") == "SELF_AVAILABLE_ERR_005") {
            // This branch replaces the base handling, so super.onValidateResult is not called for
            // this error; the check runs whether or not validation succeeded.
            val fragmentManager = supportFragmentManager
            // The description wraps the first error's params in SelfAvailableErrorFunction.
            val description = RichAlertDescriptionBuilder.build(1, SelfAvailableErrorFunction(errorCode, 0), false)
            (StringBuilderHelper.newAlertDialog(
                fragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment)
                .show(fragmentManager, "AlertDialogFragment")
        } else {
            // For a failed result that is not the special error, both the handler call above and
            // the base handling run.
            super.onValidateResult(validateResult)
        }
    }

    override fun initInnerApi() {
        // initWorkflow fetches this API with getApi, so it has to be registered first.
        ServiceLocator.initApi(EfsSelfEmployedWorkflowInnerApi::class.java)
    }

    override fun initWorkflow() {
        val innerApi = ServiceLocator.getApi(EfsSelfEmployedWorkflowInnerApi::class.java)

        cancelRequestDataConverter = innerApi.getCancelReceiptProcessor()
        createRequestDataConverter = innerApi.getCreateReceiptProcessor()
        multiReceiptRequestDataConverter = innerApi.getCreateMultiReceiptProcessor()

        // Missing extras are stored as empty strings.
        innerApi.getOfflineRepository().apply {
            setFlowName(intent?.extras?.getString("EXTRA_FLOW_NAME") ?: "")
            setFlowPath(intent?.extras?.getString("EXTRA_FLOW_PATH") ?: "")
            setCategory(intent?.extras?.getString("EXTRA_CATEGORY") ?: "")
        }

        // The widget resolvers are set globally before setupWorkflow gets the widget processor.
        ResolverFactory.setResolvers(ServiceLocator.getApi(WorkflowWidgetsCoreExternalApi::class.java).getWidgetResolvers())

        workflowStateMachine = innerApi.getWorkflowStateMachine()
        val widgetHandler = innerApi.getWidgetProcessor()

        // Null when there are no extras or no entry under this key.
        requestData = intent?.extras?.let {
            BundleArgs.getParcelable(it, "EXTRA_REQUEST_DATA", SempWorkflowRequestData::class.java)
        }

        // Safe cast: any other subtype, or no data, leaves this null and turns off all
        // multi-receipt behaviour.
        multiReceiptRequestData = requestData as? CreateMultiReceiptRequestData

        multiReceiptRequestData?.let {
            multiReceiptHandler = innerApi.getReceiptDetailsProvider()
        }

        // orgCity and kbk stay null unless the request is multi-receipt.
        val loaderConfig = ReceiptLoaderConfig(
            router = innerApi.getWorkflowRouter(),
            orgCity = multiReceiptRequestData?.orgCity,
            kbk = multiReceiptRequestData?.kbk
        )

        setupWorkflow(
            workflowStateMachine = workflowStateMachine,
            widgetProcessor = widgetHandler,
            loaderConfig = loaderConfig,
            analytics = innerApi.getAnalytics()
        )

        // These two are assigned last; onValidateResult and resetFlowState use them, so they must
        // not run before this point.
        efsSelfEmployedWorkflowErrorHandler = innerApi.getReceiptProvider()
        localDataSource = innerApi.getPresenter()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the base back handling, a multi-receipt flow opens the NorneLix screen as a new
        // receipt.
        if (multiReceiptRequestData != null) {
            val intent = Intent(this, EfsSelfEmployedNorneLixActivity::class.java)
            intent.putExtra("KEY_RECEIPT_TYPE", SempCreateReceiptType.NewReceipt)
            startActivity(intent)
        }
    }

    override fun resetFlowState() {
        val flowName = intent?.extras?.getString("EXTRA_FLOW_NAME")
        val documentId = intent?.extras?.getString("EXTRA_DOCUMENT_ID")
        // With no flow name no flow starts, but the cache below is still cleared.
        flowName?.let {
            // Each request subtype has its own converter, and offline detail data only carries its
            // receiptId in projectData. Any other type, no data or a null conversion falls back to
            // a request holding just the document id. For example, with no request data and
            // document id "42", the flow starts with WorkflowDocumentData(documentId = "42").
            workflowStateMachine.startFlow(
                it,
                when (val data = requestData) {
                    is CancelReceiptRequestData -> cancelRequestDataConverter.convert(data)
                    is CreateReceiptRequestData -> createRequestDataConverter.convert(data)
                    is CreateMultiReceiptRequestData -> multiReceiptRequestDataConverter.convert(data)
                    is MultiReceiptOfflineDetailRequestData -> WorkflowRequestData(
                        documentData = WorkflowDocumentData(
                            projectData = mapOf(
                                "receiptId" to data.receiptId
                            )
                        )
                    )

                    else -> null
                } ?: WorkflowRequestData(
                    documentData = WorkflowDocumentData(
                        documentId = documentId
                    )
                )
            )
        }

        // Runs on every reset, so the income and tax cache never outlives a flow restart.
        localDataSource.remove("SEMP_INCOME_AND_TAX_CACHE_KEY")
    }
}
