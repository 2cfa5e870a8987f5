/*
 * Starts the service language workflow named in the launcher data. injectDependencies gets
 * TelvoFenInnerApi, keeps its state machine and launcher holder, installs its WorkflowCoreConfig
 * into ResolverFactory, and sets the workflow up with the api's storage. startWorkflow reads those
 * lateinit fields, so it must run after injectDependencies.
 */
package ru.melrano.mobile.feature.efs.telvofen.impl.presentation.workflow

import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import pos.launcher.PosLauncherHolder
import ru.melrano.mobile.feature.efs.telvofen.api.di.TelvoFenApi
import ru.melrano.mobile.feature.efs.telvofen.impl.di.TelvoFenInnerApi

class ChangeTelvoFenWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var workflowConfig: PosLauncherHolder

    override fun startWorkflow() {
        // Takes the workflowName param from the TelvoFen launcher data and falls back to
        // getLanguageId when it is null.
        workflowStateMachine.start(
            workflowConfig.launcherData.getParam(PARAMS, WORKFLOW_NAME)
                ?: DEFAULT_WORKFLOW,
            null
        )
    }

    private companion object {

        const val PARAMS = "TelvoFen"
        const val WORKFLOW_NAME = "workflowName"
        const val DEFAULT_WORKFLOW = "getLanguageId"
    }

    override fun registerInjection() {
        // This only resets ResolverFactory; the install happens in injectDependencies.
        ResolverFactory.reset()
    }

    override fun injectDependencies() {
        val api = ServiceLocator.getApi(
            TelvoFenApi::class.java,
            TelvoFenInnerApi::class.java
        )

        workflowStateMachine = api.workflowStateMachine
        workflowConfig = api.workflowConfig

        // The install comes before setupWorkflow, so the resolver already holds this config when
        // the workflow is set up.
        ResolverFactory.install(api.languageRepository)
        setupWorkflow(workflowStateMachine, api.storage)
    }
}
