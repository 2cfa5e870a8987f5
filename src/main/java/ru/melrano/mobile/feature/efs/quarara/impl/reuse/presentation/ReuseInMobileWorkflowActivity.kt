/*
 * Runs a reuse workflow. initDependencies resolves the combined feature API, builds a
 * ReuseInMobileViewModel from the intent and the scenario provider, installs the widgets core
 * resolver and registers the state machine through initWorkflow. startWorkflow reads documentId,
 * reuseId and source from the view model's intent, packs them into a wfScope map, and makes one
 * process call named by the view model's title.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.reuse.presentation

import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory
import locator.ServiceLocator
import resolver.ResolverFactory
import reusemodel.ReuseInMobileViewModel
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.quarara.api.di.ReuseInMobileApi
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.di.inner.ReuseInMobileInnerApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class ReuseInMobileWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var viewModel: ReuseInMobileViewModel

    override fun initDependencies() {
        val dependencies = ServiceLocator.getFeature(
            ReuseInMobileApi::class.java, ReuseInMobileInnerApi::class.java
        )

        // ViewModelProvider reuses an instance it already stores for this activity, so the factory
        // lambda runs only when none exists yet.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<ReuseInMobileViewModel>({ ReuseInMobileViewModel(intent, dependencies.scenarioProvider) }, null)
        )[ReuseInMobileViewModel::class.java]

        workflowStateMachine = dependencies.workflowStateMachine
        // The widgets core resolver is set through ResolverFactory before initWorkflow runs.
        ResolverFactory.setResolver(
            ServiceLocator.featureLocator[WorkflowWidgetsCoreExternalApi::class.java].getResolver()
        )

        initWorkflow(
            workflowStateMachine = dependencies.workflowStateMachine,
            dependencies = dependencies.dependencies
        )
    }

    override fun startWorkflow() {
        val extras = mutableMapOf<String, String>()
        val documentId = viewModel.intent.getStringExtra("documentId")
        val reuseId = viewModel.intent.getStringExtra("reuseId")
        val source = viewModel.intent.getStringExtra("source")

        // An empty or missing source becomes "unknown", so wfScope always has a source key; with
        // no extras at all the map is {source=unknown}.
        extras["source"] = if (source.isNullOrEmpty()) "unknown" else source
        // reuseId is added only when non-empty; with reuseId "r1" and source "app" the map is
        // {source=app, reuseId=r1}.
        if (!reuseId.isNullOrEmpty()) {
            extras["reuseId"] = reuseId
        }

        // The scenario name comes from the view model, not from a constant as in
        // SelsaNiaWorkflowActivity.
        val scenarioName = viewModel.urlRepository.title

        // The two branches differ only in id: an empty or missing documentId is sent as id = null,
        // never as an empty string.
        if (!documentId.isNullOrEmpty()) {
            workflowStateMachine.process(
                scenarioName,
                WorkflowRequestData(
                    document = WorkflowDocumentData(
                        id = documentId,
                        wfScope = extras
                    )
                )
            )
        } else {
            workflowStateMachine.process(
                scenarioName,
                WorkflowRequestData(
                    document = WorkflowDocumentData(
                        id = null,
                        wfScope = extras
                    )
                )
            )
        }
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
