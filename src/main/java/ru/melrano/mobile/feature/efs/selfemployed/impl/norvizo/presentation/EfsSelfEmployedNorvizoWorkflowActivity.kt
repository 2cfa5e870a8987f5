/*
 * Runs the norvizo workflow. initDependencies takes the launcher and state machine from
 * EfsSelfEmployedNorvizoInnerApi, installs the settings into the resolver factory, starts the
 * workflow engine and reads a feature toggle. startWorkflow then opens the document named in the
 * intent, or falls back to detachCard with the toggle value, and shows an alert if either call
 * throws.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.presentation

import alertdefaults.AlertDialogFragmentDefaultState
import locator.ServiceLocator
import components.ComponentHolder
import featuretoggle.FeatureToggle
import resolver.ResolverFactory as Resolver
import statemachine.WorkflowStateMachine
import app.zalrorel.DocumentWorkflowLauncher
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.di.EfsSelfEmployedNorvizoInnerApi

internal class EfsSelfEmployedNorvizoWorkflowActivity : BaseWorkflowActivity() {
    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var presenter: DocumentWorkflowLauncher
    private var norvizoEnabled = false

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun injectDependencies() {
        ServiceLocator.inject(EfsSelfEmployedNorvizoInnerApi::class.java)
    }

    override fun initDependencies() {
        val innerApi = ServiceLocator.getInstance(EfsSelfEmployedNorvizoInnerApi::class.java)

        presenter = innerApi.getPresenter()
        workflowStateMachine = innerApi.getWorkflowStateMachine()
        Resolver.install(innerApi.getSettingsProvider())

        initWorkflow(
            workflowStateMachine = innerApi.getWorkflowStateMachine(),
            widgetProcessor = innerApi.getWidgetProcessor(),
            errorHandler = innerApi.getErrorHandler()
        )
        val componentHolder = ServiceLocator.getInstance(ComponentHolder::class.java)
        val featureToggles = componentHolder.getFeatureToggles().get(FeatureToggle::class.java)
        // Cached for startWorkflow, where it only affects the detachCard path.
        norvizoEnabled = featureToggles.isEnabled()
    }

    override fun startWorkflow() {
        try {
            // also returns the non-null id, so run executes only when the "documentId" extra is
            // missing.
            intent.getStringExtra("documentId")?.also {
                presenter.openDocument(workflowStateMachine, it)
            } ?: run {
                presenter.detachCard(workflowStateMachine, norvizoEnabled)
            }
        } catch (throwable: Throwable) {
            showSuccessRichAlert(
                fragmentManager = supportFragmentManager,
                description = AlertDialogFragmentDefaultState.createDescription(3, null, false)
            )
        }
    }
}
