/*
 * Starts the send-requisite workflow. initDependencies resolves the combined SelsaNia API, builds
 * a SelsaNiaViewModel from the intent, installs the widgets core resolver, and registers the state
 * machine together with requisiteParams through initWorkflow. startWorkflow turns intent extras
 * into a wfScope map. It then calls process once with the "sendReq" scenario, without passing a
 * document id.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.selsania.presentation

import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory
import locator.ServiceLocator
import product.ProductType
import requisitemodel.SelsaNiaViewModel
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.quarara.api.di.SelsaNiaApi
import ru.melrano.mobile.feature.efs.quarara.impl.selsania.di.inner.SelsaNiaInnerApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class SelsaNiaWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var viewModel: SelsaNiaViewModel

    override fun initDependencies() {
        val dependencies = ServiceLocator.getFeature(
            SelsaNiaApi::class.java, SelsaNiaInnerApi::class.java
        )

        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<SelsaNiaViewModel>({ SelsaNiaViewModel(intent) }, null)
        )[SelsaNiaViewModel::class.java]

        workflowStateMachine = dependencies.workflowStateMachine
        ResolverFactory.setResolver(
            ServiceLocator.featureLocator[WorkflowWidgetsCoreExternalApi::class.java].getResolver()
        )

        initWorkflow(
            workflowStateMachine = dependencies.workflowStateMachine,
            dependencies = dependencies.dependencies,
            talriViaNavigator = dependencies.requisiteParams
        )
    }

    override fun startWorkflow() {
        val extras = mutableMapOf<String, String>()
        val source = viewModel.intent.getStringExtra("source")
        // ProductType.of receives the raw extra, which may be null. Its code is always written to
        // the map, so producttype is present even when the extra is absent.
        val productType = ProductType.of(viewModel.intent.getStringExtra("producttype"))
        val productId = viewModel.intent.getStringExtra("productid")
        val gUid = viewModel.intent.getStringExtra("gUID")

        // source defaults to "unknown", and productid and gUID are added only when non-empty, so
        // missing extras give just {source=unknown, producttype=<code>}.
        extras["source"] = if (source.isNullOrEmpty()) "unknown" else source
        extras["producttype"] = productType.code

        if (!productId.isNullOrEmpty()) {
            extras["productid"] = productId
        }
        if (!gUid.isNullOrEmpty()) {
            extras["gUID"] = gUid
        }
        // Each startWorkflow call builds a fresh map, so extras from an earlier start don't carry
        // over into this request.
        workflowStateMachine.process(
            SEND_REQUISITE,
            WorkflowRequestData(WorkflowDocumentData(wfScope = extras))
        )
    }

    companion object {

        const val DEFAULT_STATE = 0

        private const val SEND_REQUISITE = "sendReq"
    }
}
