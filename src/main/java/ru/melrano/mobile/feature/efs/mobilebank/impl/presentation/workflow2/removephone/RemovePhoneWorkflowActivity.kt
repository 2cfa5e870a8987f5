/*
 * Opens the remove phone workflow and sends it one delete request carrying the phone number from
 * the launching Intent, mapped through the StringResolver. onCreateActivity creates the prefetch
 * view model. injectDependencies sets up the state machine, resolver config and workflow, and then
 * the mapper. onBeforeStartWorkflow uses the view model, state machine and mapper, so it must run
 * after both of those steps. The class is open, but every override is final, so subclasses cannot
 * change this sequence.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.removephone

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import app.callbacks.StringResolver
import app.prefetch.PrefetchViewModel
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import wrapper.ResultWrapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.removephone.RemovePhoneWorkflowApi
import java.util.Collections

public open class RemovePhoneWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine

    private lateinit var viewModel: PrefetchViewModel

    private lateinit var phoneNumberMapper: StringResolver

    final override fun onBeforeStartWorkflow() {
        sendDeletePhoneNotification()
    }

    private fun sendDeletePhoneNotification() {
        viewModel.startPrefetch()
        // The extra is required: if it is missing, !! throws NullPointerException before anything
        // is sent.
        val phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER)!!
        val mappedPhoneNumber = phoneNumberMapper.resolve(phoneNumber)
        // The map holds a single entry, the mapped number wrapped by ResultWrapper, and the second
        // argument is passed as null.
        val requestData = WorkflowRequestData(
            Collections.singletonMap(
                PHONE_NUMBER_KEY,
                ResultWrapper.wrap(mappedPhoneNumber)
            ),
            null
        )
        workflowStateMachine.send(DELETE_PHONE_NOTIFICATION_INTENT_ID, requestData)
        // The OK result is set only after send returns, so a throw from the mapper or from send
        // leaves the result unset.
        setResult(Activity.RESULT_OK)
    }

    final override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        val mobileBankApi = ServiceLocator.get(
            MobileBankApi::class.java,
            MobileBankInnerApi::class.java
        )

        viewModel = ViewModelProvider(this, mobileBankApi.viewModelFactory()).get(PrefetchViewModel::class.java)
    }

    final override fun loadWorkflowApi() {
        ServiceLocator.load(RemovePhoneWorkflowApi::class.java)
    }

    final override fun injectDependencies() {
        workflowStateMachine =
            ServiceLocator.featureLocator.get(RemovePhoneWorkflowApi::class.java).workflowStateMachine()

        val commonApi = ServiceLocator.featureLocator.get(MobileBankWorkflowApi::class.java)
        val apiProvider = commonApi.apiProvider()

        val workflowCoreExternalApi = ServiceLocator.featureLocator.get(WorkflowCoreExternalApi::class.java)
        val config = workflowCoreExternalApi.workflowCoreConfig()
        val receiptApi = workflowCoreExternalApi.receiptStatusApi()
        ResolverFactory.register(config)
        initWorkflow(workflowStateMachine, apiProvider, receiptApi)

        val api = ServiceLocator.featureLocator.get(MobileBankApi::class.java)

        // The mapper is assigned last, after the workflow is initialised, and is only read when
        // the delete request is built.
        phoneNumberMapper = api.phoneNumberMapper()
    }

    public companion object {

        public const val DEFAULT_FLAGS: Int = 0x0

        /**
         * The Intent extra is named differently from the request key PHONE_NUMBER_KEY below.
         */
        private const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"

        private const val PHONE_NUMBER_KEY = "phoneNumber"

        private const val DELETE_PHONE_NOTIFICATION_INTENT_ID = "mbcsmDeletePhone"
    }
}
