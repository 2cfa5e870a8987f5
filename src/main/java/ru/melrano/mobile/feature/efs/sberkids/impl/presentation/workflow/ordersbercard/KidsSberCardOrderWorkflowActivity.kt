/*
 * Hosts a workflow that is resumed rather than started fresh. injectDependencies fetches the inner
 * API from ServiceLocator, keeps its state machine and passes it with the widget processor to
 * setupWorkflow. startWorkflowFromIntent then rebuilds a response from the intent and resumes that
 * machine at the given path, so it needs workflowStateMachine to be set already.
 * releaseDependencies drops the same public scope class that was requested as obligatoryComponent.
 */
package ru.melrano.mobile.feature.efs.sberkids.impl.presentation.workflow.ordersbercard

import locator.ServiceLocator
import mapper.AddChildFactory
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.sberkids.api.di.EfsSberKidsWorkflowApi
import ru.melrano.mobile.feature.efs.sberkids.impl.di.inner.EfsSberKidsWorkflowInnerApi

/**
 * Активность для оформления КидсСберкарты. Оборачивает Workflow
 */
class KidsSberCardOrderWorkflowActivity : BaseWorkflowActivity() {
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun startWorkflowFromIntent() {
        with(intent) {
            // The parcelled response goes through AddChildFactory.reverse, and the !! below throws
            // if that call yields null.
            val response = AddChildFactory().reverse(getParcelableExtra<WorkflowResponseParcelable>(EXTRA_NAME_RESPONSE))
            // takeUnless turns a blank path into null, so an absent path and a blank path both
            // make checkNotNull throw IllegalStateException.
            val path = checkNotNull(getStringExtra(EXTRA_NAME_PATH).takeUnless {
                it.isNullOrBlank()
            })
            workflowStateMachine.resume(response!!, path)
        }
    }

    override fun releaseDependencies() {
        ServiceLocator.release(EfsSberKidsWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        val apiProvider = ServiceLocator.getApi<EfsSberKidsWorkflowInnerApi>(
            obligatoryComponent = EfsSberKidsWorkflowApi::class.java,
            requiredComponent = EfsSberKidsWorkflowInnerApi::class.java
        )

        workflowStateMachine = apiProvider.getWorkflowStateMachine()

        setupWorkflow(workflowStateMachine, apiProvider.getWidgetProcessor())
    }

    companion object {
        const val NO_FLAGS = 0
        private const val EXTRA_NAME_RESPONSE = "RESPONSE_EXTRA"
        private const val EXTRA_NAME_PATH = "PATH_EXTRA"
    }
}
