/*
 * Activity that runs the additional-card management workflow. initialize resolves the view model
 * and the workflow state machine from the service locator, registers the workflow's resolvers and
 * wires the engine. add then reports success, starts prefetching and begins the card-list flow for
 * the card passed in the intent. releaseApi frees the workflow component that was looked up during
 * initialize.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.additionalcard

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory
import locator.ServiceLocator
import app.prefetch.PrefetchViewModel
import apiprovider.ApiProvider
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.additionalcard.ManageAdditionalCardWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class ManageAdditionalCardWorkflowActivity : BaseWorkflowActivity() {
    /**
     * Set in initialize. Reading it before then throws UninitializedPropertyAccessException, so
     * add depends on initialize running first.
     */
    lateinit var viewModel: PrefetchViewModel
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initialize() {
        val factory: ViewModelFactory<*> =
            ServiceLocator.getApi(MobileBankApi::class.java, MobileBankInnerApi::class.java).viewModelFactory
        viewModel =
            ViewModelProvider(
                this,
                factory,
            )
                .get(PrefetchViewModel::class.java)

        ServiceLocator.FeatureLocator
            .find(ManageAdditionalCardWorkflowApi::class.java)
            .let { api ->
                workflowStateMachine = api.getWorkflowStateMachine()
                // The resolvers are registered before setupWorkflow, so they are already known
                // when the engine is wired.
                ResolverFactory.register(api.getResolvers())
                val apiProvider: ApiProvider = ServiceLocator.FeatureLocator.find(MobileBankWorkflowApi::class.java).apiProvider
                setupWorkflow(workflowStateMachine, apiProvider)
            }
    }

    override fun add() {
        // The result is set up front, so the caller receives RESULT_OK unless something overwrites
        // it later.
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        // The intent must carry "cardId" as a Long. If it is missing or has another type, the cast
        // throws. For example, 42L is sent as the string "42".
        workflowStateMachine.startFlow(
            "mbcsmAdditionalCardList",
            WorkflowRequestData(
                mapOf("cardId" to (intent.getSerializableExtra("cardId") as Long).toString())
            )
        )
    }

    override fun releaseApi() {
        // This releases the same ManageAdditionalCardWorkflowApi that initialize found through
        // FeatureLocator.
        ServiceLocator.release(ManageAdditionalCardWorkflowApi::class.java)
    }

    companion object {
        @JvmField
        val NO_RESULT = 0
    }
}
