/*
 * Runs the secret-word workflow in an activity. setupComponents looks up the inner API through
 * ServiceLocator and stores the state machine and screen labels. It also installs the workflow
 * core config into ResolverFactory and passes the state machine and core dependencies to init.
 * startWorkflow then starts the machine from the labels' config, and clearState empties
 * ResolverFactory again.
 */
package ru.melrano.mobile.feature.efs.secretword.impl.presentation.workflow

import locator.ServiceLocator
import app.secretword.ScreenLabels
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.feature.efs.secretword.api.di.EfsSecretWordApi
import ru.melrano.mobile.feature.efs.secretword.impl.di.EfsSecretWordInnerApi

public class EfsSecretWordWorkflowActivity : BaseWorkflowActivity() {
    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var workflowConfig: ScreenLabels

    /**
     * This reads both lateinit fields, so setupComponents must have run first; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun startWorkflow() {
        workflowStateMachine.start(
            config = workflowConfig.createConfig(),
            startNode = null,
        )
    }

    override fun clearState() {
        ResolverFactory.clear()
    }

    override fun setupComponents() {
        val component = ServiceLocator.getInnerApi(EfsSecretWordApi::class.java, EfsSecretWordInnerApi::class.java)
        workflowConfig = component.getWorkflowConfigProvider()
        workflowStateMachine = component.getStateMachine()
        // This is global state; the install is undone by ResolverFactory.clear() in clearState.
        ResolverFactory.install(component.getAnalytics())

        init(
            stateMachine = workflowStateMachine,
            coreDependencies = component.getCoreDependencies(),
        )
    }

    private companion object {
        const val DEFAULT_FLAGS = 0
    }
}
