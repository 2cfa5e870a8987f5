/*
 * Hosts the self-employed assign workflow. It takes its view model and workflow collaborators from
 * the EfsSempAssignInnerApi module in ServiceLocator and hands the state machine, widget
 * processor, router and error handler to initWorkflow. It then starts the flow either at the
 * landing step or directly. startWorkflow also watches the view model's state and closes the
 * screen with RESULT_OK once a Success state arrives.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.assign.presentation

import androidx.lifecycle.ViewModelProvider
import belnelix.WorkflowLauncher
import assignmodel.AssignViewModel
import assignstate.AssignScreenState
import kotlinx.coroutines.launch
import animation.AnimationLoaderRepository
import locator.ServiceLocator
import receiptstatus.ReceiptStatusApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.di.EfsSempAssignInnerApi
import scopes.LifecycleScopes
import statemachine.WorkflowStateMachine
import suspendstate.SuspendStateView
import workflowactivity.BaseWorkflowActivity

internal class EfsSelfEmployedAssignWorkflowActivity : BaseWorkflowActivity(), SuspendStateView {
    internal lateinit var viewModel: AssignViewModel
    internal lateinit var workflowStateMachine: WorkflowStateMachine
    internal lateinit var workflowRouter: ReceiptStatusApi
    internal lateinit var assignRouter: WorkflowLauncher
    private lateinit var presenter: AnimationLoaderRepository

    /**
     * Set from the "withoutLanding" intent extra in initDependencies; when the extra is absent it
     * stays false, so the landing step is shown.
     */
    internal var withoutLanding = false

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun injectDependencies() {
        ServiceLocator.inject(EfsSempAssignInnerApi::class.java)
    }

    override fun initDependencies() {
        withoutLanding = intent.getBooleanExtra("withoutLanding", false)
        // Reads the same module type that injectDependencies passes to ServiceLocator.inject.
        val innerApi = ServiceLocator.getInstance(EfsSempAssignInnerApi::class.java)

        viewModel = ViewModelProvider(this, innerApi.getEfsSempAssignViewModel())[AssignViewModel::class.java]

        presenter = innerApi.getAssignValidator()
        assignRouter = innerApi.getAssignProvider()
        workflowStateMachine = innerApi.getAssignWorkflowStateMachine()
        workflowRouter = innerApi.getAssignStorage()

        initWorkflow(
            workflowStateMachine = innerApi.getAssignWorkflowStateMachine(),
            widgetProcessor = innerApi.getWidgetProcessor(),
            workflowRouter = workflowRouter,
            errorHandler = innerApi.getAssignAnalytics()
        )
    }

    override fun startWorkflow() {
        if (withoutLanding) {
            viewModel.start()
        } else {
            viewModel.showLanding()
        }
        // Collection runs in this activity's lifecycle scope. On Success the result is set before
        // finish, so the caller receives RESULT_OK.
        LifecycleScopes.scopeOf(this).launch {
            viewModel.state.collect { state ->
                if (state is AssignScreenState.Success) {
                    setSuccessResult()
                    finish()
                }
            }
        }
    }

    override fun setSuccessResult() {
        setResult(RESULT_OK)
    }
}
