/*
 * Runs the landing workflow in an activity. preloadDependencies warms the landing API in
 * ServiceLocator. initDependencies then fetches it, keeps the launcher and state machine, and
 * passes the session store, theme provider and navigator to initWorkflow. startWorkflow starts the
 * configured flow. It reads both lateinit fields, so initDependencies must run before it.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3

import alerts.AlertDescription
import android.app.Activity
import android.content.Intent
import launcher.Launcher
import locator.ServiceLocator
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.di.EfsSempLandingInnerApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

/**
 * Активити для работы с Workflow.
 */
class EfsSempLandingWorkflowActivity : BaseWorkflowActivity() {

    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var launcher: Launcher

    /**
     * An empty flow name is turned into an exception. That failure, like any thrown by getFlow or
     * startFlow, lands in recover, which shows the technical-break alert instead of crashing.
     */
    override fun startWorkflow() {
        runCatching {
            val result = launcher.config.getFlow()
            if (result.isEmpty()) {
                throw IllegalArgumentException("Required config parameter flow is empty")
            }
            workflowStateMachine.startFlow(result, WorkflowRequestData())
        }.recover {
            val description = AlertDescription.technicalBreakDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description)
                .show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only the snack-bar request returning RESULT_OK closes the activity, and the zero
        // resource ids suppress the transition animation; every other result goes to the base
        // class.
        when {
            requestCode == REQUEST_CODE_FOR_SNACK_BAR && resultCode == RESULT_SELFEMPLOYED_INFO -> {
                overridePendingTransition(0, 0)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun preloadDependencies() {
        ServiceLocator.preload(EfsSempLandingInnerApi::class.java)
    }

    override fun initDependencies() {
        val efsSempDeeplinkInnerApi = ServiceLocator.get(EfsSempLandingInnerApi::class.java)
        efsSempDeeplinkInnerApi.getLauncher().let { launcher = it }
        efsSempDeeplinkInnerApi.getWorkflowStateMachine().let { workflowStateMachine = it }
        initWorkflow(
            stateMachine = efsSempDeeplinkInnerApi.getWorkflowStateMachine(),
            sessionStore = efsSempDeeplinkInnerApi.getSessionStore(),
            themeProvider = efsSempDeeplinkInnerApi.getThemeProvider(),
            deeplinkNavigator = efsSempDeeplinkInnerApi.getNavigator(),
        )
    }

    private companion object {
        const val REQUEST_CODE_FOR_SNACK_BAR = 19947
        /**
         * An alias for Activity.RESULT_OK, so any successful result for that request counts.
         */
        const val RESULT_SELFEMPLOYED_INFO = Activity.RESULT_OK
    }
}
