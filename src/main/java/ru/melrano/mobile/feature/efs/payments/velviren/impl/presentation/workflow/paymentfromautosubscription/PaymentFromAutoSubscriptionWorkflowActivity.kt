/*
 * Runs the payment-from-auto-subscription workflow, either starting it fresh from an autopay id or
 * resuming it from a response and path passed in the intent. initWorkflow fetches the feature API
 * from the ServiceLocator, sets up ResolverFactory, binds the state machine, navigator and screen
 * provider, and fills the two lateinit fields that startWorkflow then uses. The autopayId key is
 * written into the start request and read back from each response, and the activity closes once a
 * response with result END still carries it.
 */
package ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.workflow.paymentfromautosubscription

import launcher.LauncherData

import locator.ServiceLocator

import responsemapper.ResponseMapper

import statemachine.WorkflowStateMachine

import resolver.ResolverFactory

import workflowactivity.BaseWorkflowActivity

import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestParams
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.sbol.api.models.domain.WorkflowResponseParcelable
import ru.melrano.mobile.feature.efs.payments.velviren.impl.di.session.paymentfromautosubscription.PaymentFromAutoSubscriptionWorkflowApi
import ru.melrano.mobile.feature.efs.payments.velviren.impl.models.data.PaymentFromAutoSubscriptionWorkflowArguments

/**
 * Активити воркфлоу оплаты из автоподписки
 */
internal class PaymentFromAutoSubscriptionWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Set in initWorkflow; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var launcherData: LauncherData

    override fun startWorkflow() {

        val workflowResponse =
            intent.getParcelableExtra<WorkflowResponseParcelable>("subFlowParamsResponse").let {
                ResponseMapper.map(it)
            }
        val path = intent.getStringExtra("subFlowParamsPath")

        // Resuming takes priority, but it needs both a mapped response and a non-blank path; if
        // either is missing, a fresh start from the start arguments follows.
        if (workflowResponse != null && !path.isNullOrBlank()) {
            workflowStateMachine.resume(
                response = workflowResponse,
                path = path
            )
        } else {
            // A fresh start cannot go ahead without
            // StartPaymentFromAutoSubscriptionWorkflowArguments under extra_document_info, so the
            // activity fails with IllegalStateException.
            val args =
                intent.getParcelableExtra<PaymentFromAutoSubscriptionWorkflowArguments.StartPaymentFromAutoSubscriptionWorkflowArguments>("extra_document_info")
                    ?: throw IllegalStateException("Не переданы входные данные для работы экрана")
            val autopayId = args.autopayId

            // The autopay id travels as an additional attribute, so autopayId "42" becomes
            // additionalAttrs["autopayId"] = "42".
            val startParams = WorkflowRequestData(
                WorkflowRequestParams.Builder()
                    .addAdditionalAttr(KEY_AUTOPAY_ID, autopayId)
                    .build()
            )

            workflowStateMachine.start(
                document = launcherData.document(),
                params = startParams
            )
        }
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)

        val response = workflowResponse.body
        val autopayId = response?.output?.docflowProperties?.additionalAttrs?.get(KEY_AUTOPAY_ID)
        val paymentStatus =
            response?.output?.docflowProperties?.additionalAttrs?.get(KEY_PAYMENT_STATUS)

        // For example, result END with autopayId present finishes the activity, while END without
        // autopayId, or any other result, leaves it open.
        if (response != null && autopayId != null && "END" == response.result) {
            finish()
        }
    }

    override fun registerApi() {
        ServiceLocator.register(PaymentFromAutoSubscriptionWorkflowApi::class.java)
    }

    /**
     * Looks up the same API class that registerApi registered.
     */
    override fun initWorkflow() {
        val api = ServiceLocator.get(
            serviceClass = PaymentFromAutoSubscriptionWorkflowApi::class.java
        )

        ResolverFactory.setup(api.workflowAnalytics)
        workflowStateMachine = api.workflowStateMachine

        bindWorkflow(
            stateMachine = workflowStateMachine,
            navigator = api.workflowNavigator,
            screenInfoProvider = api.screenProvider
        )
        launcherData = api.launcherData
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        private const val KEY_AUTOPAY_ID = "autopayId"

        private const val KEY_PAYMENT_STATUS = "paymentStatus"
    }
}
