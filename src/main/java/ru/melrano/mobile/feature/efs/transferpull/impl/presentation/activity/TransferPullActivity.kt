/*
 * Runs the transfer-pull workflow in an activity. ensureApi makes the feature API available.
 * injectDependencies reads collaborators from the inner API, registers the workflow config with
 * ResolverFactory and sets up the base workflow. startWorkflow turns intent extras into document
 * data and starts the flow named by a launcher template. startWorkflow reads fields that only
 * injectDependencies assigns, so it must run after it.
 */
package ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity

import app.launcher.LauncherHolder
import locator.ServiceLocator
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.transferpull.api.di.TransferPullApi
import ru.melrano.mobile.feature.efs.transferpull.impl.di.TransferPullInnerApi
import transferpullentry.TransferPullEntryPoint
import workflowactivity.BaseWorkflowActivity
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine

class TransferPullActivity : BaseWorkflowActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var efsLauncher: LauncherHolder

    override fun ensureApi() {
        ServiceLocator.ensureApi(TransferPullApi::class.java)
    }

    override fun injectDependencies() {
        val pullApi = ServiceLocator.getInnerApi(TransferPullApi::class.java, TransferPullInnerApi::class.java)
        workflowStateMachine = pullApi.getWorkflowStateMachine()
        efsLauncher = pullApi.getEfsLauncher()
        pullApi.getPullRouter()
        ResolverFactory.register(pullApi.getPullComponents())
        // Gives the base activity the state machine and screen config it drives the workflow with.
        setupWorkflow(workflowStateMachine, pullApi.getScreenConfig())
    }

    override fun startWorkflow() {
        // 0 is the default when the extra is missing, and is then treated as no target resource.
        val toResource = intent.getLongExtra("toResource", 0)
        val amount = intent.getSerializableExtra("amount") as Money?
        val documentId = intent.getStringExtra("documentId")
        // A safe cast, so a missing extra or one of another type gives null and selects the
        // non-history template.
        val entryPoint = intent.getSerializableExtra("entryPoint") as? TransferPullEntryPoint
        val launcherManager = efsLauncher

        // Only supplied values are added. For example, toResource 0, a null amount and no
        // documentId build data with no attributes or source document.
        val workflowDocumentData = WorkflowDocumentData.builder().apply {
            if (toResource != 0L) {
                addAdditionalAttr("toResource", toResource.toString())
            }
            if (amount != null) {
                addAdditionalAttr("amount", amount.getAmount().toString())
            }
            if (documentId != null) {
                srcDocumentId(documentId)
            }
        }
            .build()

        // Flow started from the history screen uses its own template
        val flowAlias = if (entryPoint == TransferPullEntryPoint.HISTORY) {
            launcherManager.launcherData.getTemplateValue("TransferPull", "p2pPullByPANHistory", "flowName")
        } else {
            launcherManager.launcherData.getTemplateValue("TransferPull", "p2pPullByPAN", "flowName")
        }
        workflowStateMachine.startFlow(
            flowAlias.orEmpty(),
            WorkflowRequestData(workflowDocumentData)
        )
    }
}
