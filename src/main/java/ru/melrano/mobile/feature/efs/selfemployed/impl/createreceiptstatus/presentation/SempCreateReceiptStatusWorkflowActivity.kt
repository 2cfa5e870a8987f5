/*
 * Screen that starts a receipt-status workflow from request data passed in its launching intent.
 * initDependencies reads that data from the extras, takes its collaborators from the feature's
 * inner API in the service locator, and hands the storage, API provider, status API and router to
 * the base class through setDependencies. Validation results, workflow responses and the workflow
 * launch are routed through the overrides below. One specific validation error, and any failure
 * while starting the workflow, are shown as rich alert dialogs. A final END result removes a
 * cached entry from local storage.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation

import alertactions.ErrorDialogAction
import alerts.RichAlertFactory
import analytics.ReceiptNavigation
import android.app.Activity
import android.content.Intent
import loader.ReceiptStatusApiWithLoader
import localstorage.LocalDataSource
import locator.ServiceLocator
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.di.SempCreateReceiptStatusInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptStatusWorkflowRequestData
import statemachine.WorkflowStateMachine
import unnamed.StringBuilderHelper
import bundleargs.BundleArgs
import validation.ValidateResult
import workflowactivity.BaseWorkflowActivity
import receiptstatus.ReceiptStatusApi
import receipt.deeplink.CreateReceiptWorkflowLauncher

class SempCreateReceiptStatusWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Like the other lateinit fields, this is assigned only in initDependencies; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var launcher: CreateReceiptWorkflowLauncher

    lateinit var analyticsPlugin: ReceiptNavigation

    /**
     * Stays null when the intent has no extras or nothing is stored under KEY_EXTRA_REQUEST_DATA;
     * launchWorkflow then starts nothing and shows no alert.
     */
    var requestData: SempCreateReceiptStatusWorkflowRequestData? = null

    lateinit var localDataSource: LocalDataSource

    override fun injectDependencies() {
        ServiceLocator.release(SempCreateReceiptStatusInnerApi::class.java)
    }

    override fun initDependencies() {
        requestData = intent?.extras?.let {
            BundleArgs.getParcelableCompat(
                it,
                KEY_EXTRA_REQUEST_DATA,
                SempCreateReceiptStatusWorkflowRequestData::class.java
            )
        }
        val innerApi = ServiceLocator.FeatureLocator.getApi(SempCreateReceiptStatusInnerApi::class.java)
        analyticsPlugin = innerApi.getNavigation()
        launcher = innerApi.getReceiptAnalytics()
        workflowStateMachine = innerApi.getReceiptStorage()
        localDataSource = innerApi.getPaymentsApi()
        // Only the SempCreateReceiptRequestData subtype gets the loader wrapper built from its own
        // animation URL and loader text; any other subtype, and a null requestData, use the inner
        // API's status API unchanged.
        val receiptStatusApi: ReceiptStatusApi = when (val data = requestData) {
            is SempCreateReceiptRequestData -> ReceiptStatusApiWithLoader(
                origin = innerApi.getReceiptStatusApi(),
                lottieUrl = data.urlLottieAnimation,
                text = data.loaderText
            )
            else -> {
                innerApi.getReceiptStatusApi()
            }
        }
        // The dialog handler argument is left to its default value
        setDependencies(
            receiptStorage = innerApi.getReceiptStorage(),
            receiptApiProvider = innerApi.getApiProvider(),
            receiptStatusApi = receiptStatusApi,
            receiptRouter = innerApi.getReceiptRouter()
        )
    }

    override fun onValidateResult(validateResult: ValidateResult) {
        // Only the first error's details are inspected, so a matching code in a later error does
        // not trigger the custom alert.
        val validationItem = validateResult.errors().firstOrNull()
        val details = validationItem?.details as Map<*, *>?
        if (!validateResult.isSuccess()) {
            // Failure tracking runs before the branch below, so it happens whether the custom
            // alert or the base handling follows.
            analyticsPlugin.trackValidationFailure(requestData)
        }
        // Both keys must match, for example SYSTEM equal to SELF_EMPLOYED_LK with code
        // SELF_AVAILABLE_ERR_005; then the alert is shown and super.onValidateResult is skipped,
        // while any other details, or none, go to the base handling.
        if (details != null && details["SYSTEM"] as String? == "SELF_EMPLOYED_LK" &&
            details["code"] == "SELF_AVAILABLE_ERR_005"
        ) {
            val description = RichAlertFactory.createDescription(1, ErrorDialogAction(details, 1), false)
            val alert = StringBuilderHelper.createDialog(
                supportFragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment
            alert.show(supportFragmentManager, "AlertDialogFragment")
        } else
            super.onValidateResult(validateResult)
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        // The base class handles the response first; the cached entry is removed only when the
        // result is exactly END, and a null body or any other result leaves it in place.
        super.onWorkflowResponse(workflowResponse)
        val requestType = workflowResponse.body?.result
        when (requestType) {
            "END" -> localDataSource.remove("SEMP_CREATE_RECEIPT_CACHE_KEY")
        }
    }

    override fun launchWorkflow() {
        // Any exception thrown while starting the workflow is caught here and turned into an alert
        // instead of propagating out of the activity.
        runCatching {
            requestData?.let { launcher.startWorkflow(workflowStateMachine, it) }
        }.onFailure {
            val description = RichAlertFactory.createDescription(3, null, false)
            val alert = StringBuilderHelper.createDialog(
                supportFragmentManager,
                "fragmentManager",
                description,
                "description",
                description
            ) as DesignRichAlertDialogFragment
            alert.show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    companion object {

        const val DEFAULT_STATE: Int = 0

        /**
         * IntentBuilder.createIntent writes the extra under this key and initDependencies reads it
         * back.
         */
        const val KEY_EXTRA_REQUEST_DATA = "REQUEST_DATA"
    }

    class IntentBuilder private constructor() {

        companion object {
            @JvmStatic
            fun createIntent(context: Activity, requestData: SempCreateReceiptStatusWorkflowRequestData): Intent {
                val intent = Intent(context, SempCreateReceiptStatusWorkflowActivity::class.java)
                    .putExtra(KEY_EXTRA_REQUEST_DATA, requestData)
                return intent
            }
        }
    }

}
