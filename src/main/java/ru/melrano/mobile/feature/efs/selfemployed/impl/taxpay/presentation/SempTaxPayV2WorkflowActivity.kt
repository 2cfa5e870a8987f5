/*
 * Runs the self-employed tax payment workflow screen. initialize resolves
 * EfsSelfEmployedTaxPayInnerApi from the service locator, builds the view model, starts data
 * loading and activity observation, then passes the state machine, starter, flow config and
 * dependencies to setupWorkflow. startWorkflow starts the flow from a documentId intent extra or,
 * failing that, from the launcher's configured flow name, and shows an error dialog on any
 * failure. releaseApi clears the static activity reference and releases this API's locator entry.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.presentation

import alert.errorAlertDescription
import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import locator.ServiceLocator
import selfemployed.workflow.SempWorkflowRouter
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxpay.di.EfsSelfEmployedTaxPayInnerApi
import taxpaymodel.SelectedProduct
import taxpaymodel.SempTaxPayViewModel
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class SempTaxPayV2WorkflowActivity : BaseWorkflowActivity() {

    lateinit var viewModel: SempTaxPayViewModel
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var launcher: SelectedProduct
    lateinit var settings: SempWorkflowRouter

    override fun initialize() {
        // Other code reads the current activity through the companion without keeping it alive,
        // and releaseApi resets the reference to null.
        activityRef = WeakReference(this)
        val api =
            ServiceLocator.FeatureLocator[EfsSelfEmployedTaxPayInnerApi::class.java]
        settings = api.getFlowConfig()
        viewModel = ViewModelProvider(this, api.taxPayViewModelFactory())[SempTaxPayViewModel::class.java]

        // Loading runs in the view model's scope, so this activity's lifecycle does not cancel it.
        // Observation below runs in lifecycleScope and stops when the activity is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadData() }
        lifecycleScope.launch { viewModel.observeActivity(this@SempTaxPayV2WorkflowActivity) }

        launcher = api.getLauncher()
        // Both fields are assigned before setupWorkflow because startWorkflow reads launcher and
        // workflowStateMachine.
        workflowStateMachine = api.getWorkflowStateMachine()
        setupWorkflow(
            workflowStateMachine = api.getWorkflowStateMachine(),
            workflowStarter = api.getWorkflowStarter(),
            flowConfig = api.getFlowConfig(),
            featureDependencies = api.getFeatureDependencies(),
        )
    }

    override fun releaseApi() {
        activityRef = null
        ServiceLocator.release(EfsSelfEmployedTaxPayInnerApi::class.java)
    }

    override fun startWorkflow() {
        // runCatching turns any thrown error, including the empty-flow IllegalArgumentException
        // below, into a failed Result, so the user sees a dialog instead of a crash.
        val result = runCatching {
            val documentId: String? = intent.getStringExtra("documentId")
            // A documentId extra takes precedence: when it is present, the launcher starts the
            // workflow for that document and the configured flow is ignored.
            if (documentId != null) {
                launcher.startWithDocument(workflowStateMachine, documentId)
            } else {
                // Without a document, an empty flow name fails. For example, flow "" makes takeIf
                // return null and the elvis throws, while a non-empty name starts with fresh
                // WorkflowRequestData.
                launcher.config.flow.takeIf { it.isNotEmpty() }
                    ?.let { workflowStateMachine.startFlow(it, WorkflowRequestData()) }
                    ?: throw IllegalArgumentException("Required config parameter flow is empty")
            }
        }
        result.exceptionOrNull()?.let {
            // The exception is discarded, so the same generic error description is shown whatever
            // failed.
            val description: RichAlertDescription = errorAlertDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description)
                .show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    companion object {
        @JvmField
        var activityRef: WeakReference<Activity>? = null
    }
}
