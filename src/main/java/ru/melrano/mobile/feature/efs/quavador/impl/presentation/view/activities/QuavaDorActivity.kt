/*
 * Runs the "incomeReferenceFlow" workflow for QuavaDor. initWorkflow reads the income tax feature
 * toggle, fetches the feature's inner API, configures ResolverFactory, picks one of three state
 * machines from HISTORY_OPERATION_EXTRA and passes it to setupWorkflow with the API provider,
 * receipt status API and navigator. startWorkflow resumes from a saved response and path or starts
 * the flow, adding extra parameters only when the toggle is on, and the companion builds the
 * launching intents.
 */
package ru.melrano.mobile.feature.efs.quavador.impl.presentation.view.activities

import android.app.Activity
import android.content.Intent
import components.ComponentHolder
import incometax.PersonalIncomeTaxFeatureToggle
import intents.SelectedProduct
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.quavador.api.di.QuavaDorApi
import ru.melrano.mobile.feature.efs.quavador.impl.di.inner.QuavaDorInnerApi

class QuavaDorActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    /**
     * Null until initWorkflow runs; while it is null, startWorkflow sends no additional data.
     */
    var incomeTaxFeatureToggle: PersonalIncomeTaxFeatureToggle? = null

    override fun initWorkflow() {
        incomeTaxFeatureToggle = ServiceLocator.registry
            .get(ComponentHolder::class.java)
            .featureProvider()
            .get(PersonalIncomeTaxFeatureToggle::class.java)

        val apiIenTax = ServiceLocator.getInnerApi(
            QuavaDorApi::class.java,
            QuavaDorInnerApi::class.java
        )
        ResolverFactory.configure(apiIenTax.workflowCoreConfig())
        val historyOperationIdentificationProcess = intent.getStringExtra(HISTORY_OPERATION_EXTRA)
        // "QuavaDorOldService" and "QuavaDorNewService" each pick their own machine; a missing
        // extra or any other value falls back to the default machine, as with startActivity, which
        // never sets this extra.
        workflowStateMachine = when (historyOperationIdentificationProcess) {
            "QuavaDorOldService" -> apiIenTax.oldServiceWorkflowStateMachine()
            "QuavaDorNewService" -> apiIenTax.newServiceWorkflowStateMachine()
            else -> apiIenTax.workflowStateMachine()
        }
        setupWorkflow(
            workflowStateMachine = workflowStateMachine,
            impactApiProvider = apiIenTax.apiProvider(),
            applicationTile = apiIenTax.receiptStatusApi(),
            navigator = apiIenTax.deeplinkUriNavigator()
        )
    }

    override fun startWorkflow() {
        val responseExtra = intent.getParcelableExtra<WorkflowResponseParcelable>("RESPONSE_EXTRA")
        val pathExtra = intent.getStringExtra("PATH_EXTRA")

        // Both extras are needed to resume; with only one of them present, a new flow starts
        // instead.
        if (responseExtra != null && pathExtra != null) {
            workflowStateMachine.resume(responseExtra.reverse(), pathExtra)
        } else {
            val scsDocumentId = intent.getStringExtra("DOCUMENT_ID_EXTRA")

            // A null or blank document id starts the flow with null request data; with an id but
            // the toggle off or missing, additionalData is null.
            val workflowRequestData: WorkflowRequestData? = if (!scsDocumentId.isNullOrBlank()) {
                WorkflowRequestData(
                    WorkflowDocumentData.builder()
                        .documentId(scsDocumentId)
                        .build(),
                    // Extra flow parameters are sent only when the new design is enabled
                    additionalData = if (incomeTaxFeatureToggle?.isNewDesign2022Enabled() == true) {
                        // With the toggle on, the back-button flag is "true" when the screen is
                        // opened via createIntent, and "false" via startActivity or whenever the
                        // extra is absent.
                        hashMapOf(
                            "isNewDesign2022" to "true",
                            "isNeedBackButton" to intent.getBooleanExtra("isNeedBackButton", false).toString(),
                        )
                    } else {
                        null
                    }
                )
            } else {
                null
            }

            workflowStateMachine.start("incomeReferenceFlow", workflowRequestData)
        }
    }

    override fun releaseApi() {
        ServiceLocator.releaseApi(QuavaDorApi::class.java)
    }

    companion object {

        private const val HISTORY_OPERATION_EXTRA = "HISTORY_OPERATION_EXTRA"

        /**
         * Builds an intent carrying the document id, the service choice read by initWorkflow and a
         * back-button flag set to true.
         */
        @JvmStatic
        fun createIntent(context: Activity, documentId: String, historyOperationIdentificationProcess: String): Intent =
            SelectedProduct.intentWithExtra(context, QuavaDorActivity::class.java, "DOCUMENT_ID_EXTRA", documentId)
                .putExtra(HISTORY_OPERATION_EXTRA, historyOperationIdentificationProcess)
                .putExtra("isNeedBackButton", true)

        /** Opens the income tax reference workflow of document [documentId] (from a deeplink). */
        @JvmStatic
        fun startActivity(activity: Activity, documentId: String) {
            // Sets only the document id, so the default state machine is used and the back-button
            // flag reads as false.
            activity.startActivity(SelectedProduct.intentWithExtra(activity, QuavaDorActivity::class.java, "DOCUMENT_ID_EXTRA", documentId))
        }
    }
}
