/*
 * Starts the payment-account relink workflow and turns its responses into relink events for the
 * entry point that opened the screen. startWorkflow reads ParActivityArgs from the intent and
 * starts the "paymentAccountRelink" flow with the args' query params. onWorkflowResponse parses
 * each response with responseParser and emits a RelinkState chosen by the args variant into
 * eventDispatcher.relinkEvents. initDependencies must assign the lateinit fields before
 * startWorkflow or a response arrives, or accessing them throws.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

import workflowactivity.BaseWorkflowActivity
import interactor.ParInternalEventDispatcher
import locator.ServiceLocator
import relink.RelinkState
import relinkparser.SelectedProduct
import statemachine.WorkflowStateMachine
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner.ParInnerApi
import ru.melrano.mobile.feature.efs.paymentaccountrelink.api.di.EfsPaymentAccountRelinkApi

/**
 * Базовая активити для сценариев перепривязки.
 */
abstract class ParBaseActivity : BaseWorkflowActivity() {

    lateinit var stateMachine: WorkflowStateMachine
    lateinit var responseParser: SelectedProduct
    lateinit var eventDispatcher: ParInternalEventDispatcher

    /**
     * Set only in startWorkflow; onWorkflowResponse reads it, so a response arriving before
     * startWorkflow would throw on the uninitialized property.
     */
    protected lateinit var args: ParActivityArgs

    /**
     * Запустить процесс перепривязки.
     */
    override fun startWorkflow() {
        // A missing extra fails fast here instead of starting a flow without query params.
        args = intent.getParcelableExtra<ParActivityArgs>(EXTRA_ARGS)
            ?: throw IllegalArgumentException("Аргументы [ParActivityArgs] не были указаны")

        val queryData = WorkflowDocumentData(
            additionalAttrs = args.queryParams
        )

        val requestData = WorkflowRequestData(queryData)

        stateMachine.startFlow(WF_ID, requestData)
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)
        // A response the parser cannot turn into a selected product emits no event at all.
        val data = responseParser.parse(workflowResponse) ?: return

        // Exhaustive over the args variants: FromQuickActions and FromCompositeWallet share one
        // event, and FromHistory deliberately emits nothing.
        when (val currentArgs = args) {
            is ParActivityArgs.FromPaymentAccount -> {
                eventDispatcher.relinkEvents.tryEmit(RelinkState.CompletedFromPaymentAccount(data))
            }
            is ParActivityArgs.FromLinkedCard -> {
                // Only the linked-card variant carries cardId, so its event also tells listeners
                // which card was relinked.
                eventDispatcher.relinkEvents.tryEmit(
                    RelinkState.NotifyRelinkSucceededFromLinkedCard(
                        data,
                        currentArgs.cardId
                    )
                )
            }
            is ParActivityArgs.FromQuickActions,
            is ParActivityArgs.FromCompositeWallet -> {
                eventDispatcher.relinkEvents.tryEmit(RelinkState.CompletedFromQuickActions(data))
            }
            is ParActivityArgs.FromHistory -> Unit
        }
    }

    override fun initDependencies() {
        val innerApi = ServiceLocator.getFeatureApi(ParInnerApi::class.java)

        responseParser = innerApi.provideResponseParser()
        // The relink router is cast to the internal dispatcher; a router of any other type throws
        // ClassCastException here.
        eventDispatcher = ServiceLocator.getFeatureApi(EfsPaymentAccountRelinkApi::class.java)
            .relinkRouter as ParInternalEventDispatcher

        stateMachine = innerApi.provideWorkflowStateMachine()

        initWorkflow(
            stateMachine,
            innerApi.provideEventRouter(),
            innerApi.provideRouter()
        )
    }

    override fun releaseDependencies() {
        // Releases only the inner API fetched in initDependencies; the relink API used for the
        // dispatcher is left registered.
        ServiceLocator.release(ParInnerApi::class.java)
    }

    companion object {
        /**
         * Workflow identifier passed to startFlow.
         */
        private const val WF_ID = "paymentAccountRelink"
        private const val EXTRA_ARGS = "args"
    }
}
