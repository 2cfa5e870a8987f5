/*
 * Starts or resumes the income confirmation workflow. initDependencies builds the view model from
 * the launching intent and looks up the feature's inner API. It registers the shared widgets with
 * ResolverFactory and hands a state machine, widget processor and router to initWorkflow.
 * startWorkflow then resumes from a saved response and flow path in the intent extras, or launches
 * the "incomeConfirmation" endpoint with parameters from the view model. Both lateinit fields are
 * set only in initDependencies, so startWorkflow must run after it.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.calvavel.confirmation.presentation

import androidx.lifecycle.ViewModelProvider
import mapper.AddChildFactory
import intents.getParcelableExtraCompat
import likesalaryviewmodel.CalvaVelViewModel
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner.QuaraRaInnerApi
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import viewmodel.ViewModelFactory
import workflowactivity.BaseWorkflowActivity

/**
 * Экран сценария подтверждения дохода на движке workflow.
 */
class CalvaVelWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Supplies source, documentId and version for a fresh launch. ViewModelProvider runs the
     * factory lambda only when this activity has no stored instance yet, so the intent is read
     * once per view model.
     */
    lateinit var viewModel: CalvaVelViewModel

    /**
     * Only startWorkflow drives this state machine; reading it before initDependencies assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initDependencies() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<CalvaVelViewModel>({ CalvaVelViewModel(intent) }, null)
        )[CalvaVelViewModel::class.java]
        // The inner API is found through the public EfsQuaraRaApi class and provides every
        // workflow collaborator used below.
        val quaraRaInnerApi: QuaraRaInnerApi = ServiceLocator.findFeature(
            EfsQuaraRaApi::class.java,
            QuaraRaInnerApi::class.java
        )
        workflowStateMachine = quaraRaInnerApi.getCalvaVelConfirmationStateMachine()
        // The widget set from the workflow widgets core feature is registered with ResolverFactory
        // before initWorkflow is called.
        ResolverFactory.register(
            ServiceLocator.instance.getFeature(WorkflowWidgetsCoreExternalApi::class.java).getWidgets()
        )

        initWorkflow(
            quaraRaInnerApi.getCalvaVelConfirmationStateMachine(),
            quaraRaInnerApi.getWidgetProcessor(),
            quaraRaInnerApi.getWorkflowRouter(),
        )
    }

    override fun startWorkflow() {
        val startResponseToStart: WorkflowResponseParcelable? =
            intent.getParcelableExtraCompat(START_RESPONSE_EXTRA, WorkflowResponseParcelable::class.java)
        val flowPath: String? = intent.getStringExtra(FLOW_PATH_EXTRA)
        // Resumes only when both extras are present. If either is missing, for example a saved
        // response with no flow path, the response is ignored and a fresh launch runs.
        if (startResponseToStart != null && flowPath != null) {
            // Продолжение уже начатого сценария по сохранённому ответу
            workflowStateMachine.start(AddChildFactory().reverse(startResponseToStart), flowPath)
        } else {
            // The params map always holds source, while documentid and version are added only when
            // they are non-null and not blank. For example, documentId "" and version "2" give
            // {source, version=2}.
            workflowStateMachine.launch(
                endpoint = INCOME_CONFIRMATION,
                request = WorkflowRequestData(
                    documentData = WorkflowDocumentData(
                        params = mutableMapOf(INCOME_SOURCE to viewModel.source).apply {
                            viewModel.documentId?.takeIf { it.isNotBlank() }
                                ?.let { put(INCOME_DOCUMENT_ID, it) }
                            viewModel.version?.takeIf { it.isNotBlank() }
                                ?.let { put(INCOME_VERSION, it) }
                        }
                    )
                )
            )
        }
    }

    companion object {

        /**
         * Intent extra keys that startWorkflow reads to resume a flow that has already started.
         */
        private const val FLOW_PATH_EXTRA = "flowPath"
        private const val START_RESPONSE_EXTRA = "startResponse"

        /**
         * Endpoint name and request parameter keys for a fresh launch.
         */
        private const val INCOME_CONFIRMATION = "incomeConfirmation"
        private const val INCOME_SOURCE = "source"
        private const val INCOME_DOCUMENT_ID = "documentid"
        private const val INCOME_VERSION = "version"
    }
}
