/*
 * Starts the mbcsmChangePhone workflow for a phone number passed in the launching intent.
 * onCreateActivity builds a PrefetchViewModel, and injectDependencies creates and initialises the
 * state machine and takes the string resolver and product labels from the mobile bank feature.
 * startWorkflow combines these into one request. startWorkflow reads fields that the other two
 * overrides assign, so those must have run first, since reading an unassigned lateinit field
 * throws UninitializedPropertyAccessException.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.changephone

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.cards.ProductLabels
import app.prefetch.PrefetchViewModel
import app.callbacks.StringResolver
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import resolver.ResolverFactory
import wrapper.ResultWrapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.changephone.ChangePhoneWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi

class ChangePhoneWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var viewModel: PrefetchViewModel

    private lateinit var phoneNumberFormatter: StringResolver
    private lateinit var notificationProductConfigInteractor: ProductLabels

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)

        // ViewModelProvider scopes the PrefetchViewModel to this activity, so a recreated activity
        // gets the same instance, built by the mobile bank feature's factory.
        viewModel = ViewModelProvider(
            this,
            (ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)).viewModelFactory,
        )[PrefetchViewModel::class.java]
    }

    override fun registerWorkflowApi() {
        ServiceLocator.register(ChangePhoneWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        val workflowImplApi = ServiceLocator.locate(ChangePhoneWorkflowApi::class.java)
        // The state machine stored here is the one initialised below and later sent the request in
        // startWorkflow.
        workflowStateMachine = workflowImplApi.createWorkflowStateMachine()

        val apiProvider = ServiceLocator.locate(MobileBankWorkflowApi::class.java).apiProvider
        val workflowCoreExternalApi = ServiceLocator.locate(WorkflowCoreExternalApi::class.java)
        val configuration = workflowCoreExternalApi.workflowCoreConfig()
        val receiptStatusApi = workflowCoreExternalApi.receiptStatusApi()

        // The workflow core configuration is applied to ResolverFactory before initWorkflow gets
        // the state machine, API provider and receipt status API.
        ResolverFactory.configure(configuration)
        initWorkflow(workflowStateMachine, apiProvider, receiptStatusApi)

        val mobileBankApi =
            ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)

        phoneNumberFormatter = mobileBankApi.getStringResolver()
        notificationProductConfigInteractor = mobileBankApi.productLabels
    }

    override fun startWorkflow() {
        // The OK result is set up front, so the caller sees RESULT_OK when this activity finishes
        // unless a later setResult replaces it.
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        val phoneNumber = intent.getStringExtra("phoneNumber")
        val formattedPhoneNumber = phoneNumberFormatter.resolve(phoneNumber)
        val abChangePhone = notificationProductConfigInteractor.getTitle()
        // Every value in this map is wrapped with ResultWrapper, so a later entry must be wrapped
        // the same way to fit the inferred map type.
        val requestParams = hashMapOf("phoneNumber" to ResultWrapper.wrap(formattedPhoneNumber))
        // The A/B title is added only when getTitle returns non-null, so the request carries
        // either the phoneNumber entry alone or phoneNumber plus abChangePhoneMBWF.
        if (abChangePhone != null) {
            requestParams["abChangePhoneMBWF"] = ResultWrapper.wrap(abChangePhone)
        }
        // The wrapped map goes in the first argument of WorkflowRequestData, with null in the
        // second.
        workflowStateMachine.sendRequest(
            "mbcsmChangePhone",
            WorkflowRequestData(requestParams, null)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
