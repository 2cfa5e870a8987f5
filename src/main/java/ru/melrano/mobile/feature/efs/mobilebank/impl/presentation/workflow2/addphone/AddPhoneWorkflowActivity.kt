/*
 * Launches the add-phone workflow. On submit it sets the caller's result, starts a prefetch in the
 * view model and runs the "mbcsmAddPhone" workflow with a request built from the launching intent.
 * The view model is created in onCreateInner. The state machine, phone formatter and A/B provider
 * are set in injectDependencies. Both must run before submitAddPhone, or its lateinit fields
 * throw.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone

import abtest.AddPhoneWorkflowABTestProvider
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import locator.ServiceLocator
import phoneformat.PhoneFormatter
import app.prefetch.PrefetchViewModel
import product.ProductType
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.addphone.AddPhoneWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import textutils.TextUtils
import workflowactivity.BaseWorkflowActivity
import resolver.ResolverFactory
import statemachine.WorkflowStateMachine

class AddPhoneWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Comes from AddPhoneWorkflowApi, which releaseDependencies hands back to the service locator.
     */
    lateinit var workflow: WorkflowStateMachine
    lateinit var viewModel: PrefetchViewModel

    lateinit var phoneFormatter: PhoneFormatter

    lateinit var abTestProvider: AddPhoneWorkflowABTestProvider

    override fun onCreateInner(savedInstanceState: Bundle?) {
        super.onCreateInner(savedInstanceState)
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ServiceLocator.getApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
            .let { api -> ViewModelProvider(this, api.getAddPhoneWorkflowViewModelFactory())[PrefetchViewModel::class.java] }
    }

    override fun releaseDependencies() {
        ServiceLocator.release(AddPhoneWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        workflow = ServiceLocator.registry.get(AddPhoneWorkflowApi::class.java).getWorkflowStateMachine()
        val workflowFactory = ServiceLocator.registry.get(MobileBankWorkflowApi::class.java).getWorkflowFactory()
        val coreConfigApi = ServiceLocator.registry.get(WorkflowCoreExternalApi::class.java)
        val coreConfig = coreConfigApi.getWorkflowCoreConfig()
        val receiptStatusApi = coreConfigApi.getReceiptStatusApi()
        ResolverFactory.register(coreConfig)
        setupWorkflow(workflow, workflowFactory, receiptStatusApi)
        val mobileBankApi = ServiceLocator.getApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        phoneFormatter = mobileBankApi.getPhoneFormatter()
        abTestProvider = mobileBankApi.getAddPhoneWorkflowABTestProvider()
    }

    override fun submitAddPhone() {
        // The caller receives RESULT_OK as soon as the user submits, before the workflow itself
        // has run.
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        workflow.startWorkflow("mbcsmAddPhone", createPayload())
    }

    /**
     * A product id with a type takes priority over a phone number, so at most one of the two
     * groups is sent. For example, productId "42" with CARD gives {cardId=42}. A type other than
     * CARD or TCA adds nothing and skips the phone branch. The method returns null when no key was
     * added.
     */
    private fun createPayload(): WorkflowRequestData? {
        val data = HashMap<String, String?>()
        intent.run {
            val productId = getStringExtra("productId")
            val phoneNumber = getStringExtra("phone")
            // A missing extra casts to null and disables its branch of the when below.
            val confirmationAllowed = getSerializableExtra("confirmation") as Boolean?
            val productType = getSerializableExtra("productType") as ProductType?
            val abTest = abTestProvider.getLabel()
            when {
                TextUtils.isNotEmpty(productId) && productType != null -> {
                    when (productType) {
                        ProductType.CARD -> {
                            data["cardId"] = productId
                        }

                        ProductType.TCA -> {
                            data["tcaId"] = productId
                        }

                        else -> {
                            //do nothing
                        }
                    }
                }

                TextUtils.isNotEmpty(phoneNumber) && confirmationAllowed != null -> {
                    // The raw number is normalised by the phone formatter, and
                    // confirmationRequired is sent as the text "true" or "false".
                    data["phoneNumber"] = phoneNumber.let(phoneFormatter::format)
                    data["confirmationRequired"] = confirmationAllowed.toString()
                }
                else -> {
                    //do nothing
                }
            }
            // The A/B label is added whichever branch ran, so a payload may hold only this key.
            if (abTest != null) {
                data["abAddPhoneMBWF"] = abTest
            }
        }
        return if (data.isNotEmpty()) WorkflowRequestData(null, data) else null
    }
}
