/*
 * Starts the mbcsmDisableNotifications workflow for a phone number and a card or tca product.
 * createIntent packs the phone number, product id and retention flag into extras. startWorkflow
 * turns those extras, plus the product labels' subtitle, into string request parameters. The view
 * model, state machine, string resolver and labels come from onCreateActivity and
 * injectDependencies, which must run before startWorkflow reads them.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.disablefulltariff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import intents.StringFormatter
import app.cards.ProductLabels
import app.prefetch.PrefetchViewModel
import product.ProductType
import app.callbacks.StringResolver
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import textutils.TextUtils
import workflowactivity.BaseWorkflowActivity
import resolver.ResolverFactory
import java.util.HashMap
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablefulltariff.DisableFullTariffWorkflowApi

class DisableFullTariffWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var viewModel: PrefetchViewModel

    private lateinit var phoneNumberFormatter: StringResolver
    private lateinit var notificationProductConfigInteractor: ProductLabels

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            (ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)).viewModelFactory,
        )[PrefetchViewModel::class.java]
    }

    override fun registerWorkflowApi() {
        ServiceLocator.register(DisableFullTariffWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        val workflowImplApi = ServiceLocator.locate(DisableFullTariffWorkflowApi::class.java)
        workflowStateMachine = workflowImplApi.createWorkflowStateMachine()

        val apiProvider = ServiceLocator.locate(MobileBankWorkflowApi::class.java).apiProvider
        val workflowCoreExternalApi = ServiceLocator.locate(WorkflowCoreExternalApi::class.java)
        val configuration = workflowCoreExternalApi.workflowCoreConfig()
        val receiptStatusApi = workflowCoreExternalApi.receiptStatusApi()

        ResolverFactory.configure(configuration)
        initWorkflow(workflowStateMachine, apiProvider, receiptStatusApi)

        val mobileBankApi =
            ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)

        phoneNumberFormatter = mobileBankApi.getStringResolver()
        notificationProductConfigInteractor = mobileBankApi.productLabels
    }

    override fun startWorkflow() {
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()

        val intent = intent
        val requestParams = HashMap<String, String>()
        val phoneNumber = intent.getStringExtra("phoneNumber")
        // Zero is both the default and the absent marker, so a product id of 0 sends neither
        // cardId nor tcaId.
        val cardId = intent.getLongExtra("cardId", 0L)
        val tcaId = intent.getLongExtra("tcaId", 0L)
        val abDisable = notificationProductConfigInteractor.getSubtitle()

        // The phone number is resolved and sent only when TextUtils.isNotEmpty passes; otherwise
        // no phoneNumber entry is added.
        if (TextUtils.isNotEmpty(phoneNumber)) {
            requestParams["phoneNumber"] = phoneNumberFormatter.resolve(phoneNumber)
        }
        // cardId is checked before tcaId, and createIntent only ever sets one of them, e.g. a CARD
        // with productId 42 gives cardId="42", while any other or null type gives tcaId="42".
        if (cardId != 0L) {
            requestParams["cardId"] = cardId.toString()
        } else if (tcaId != 0L) {
            requestParams["tcaId"] = tcaId.toString()
        }
        requestParams["sendFeedback"] = true.toString()
        // The non-null assertion relies on the launching intent carrying retentionAB, which
        // createIntent always puts; the empty value it writes for a null retentionAb is left out
        // of the request.
        intent.getStringExtra("retentionAB")!!
            .also {
                if (it.isNotEmpty())
                    requestParams["retentionAB"] = it
            }
        if (abDisable != null) {
            requestParams["abDisableMBWF"] = abDisable
        }
        // Here the parameters go in the second argument of WorkflowRequestData, with null first.
        workflowStateMachine.sendRequest(
            "mbcsmDisableNotifications",
            WorkflowRequestData(null, requestParams)
        )
    }

    companion object {

        /**
         * Builds the launch intent: StringFormatter.createIntent is given the activity class, the
         * "phoneNumber" key and the number, and the apply block adds the product id and retention
         * extras.
         */
        @JvmStatic
        fun createIntent(
            activity: Activity,
            phoneNumber: String?,
            productId: Long,
            productType: ProductType?,
            retentionAb: Boolean?
        ): Intent {
            return StringFormatter.createIntent(
                activity,
                DisableFullTariffWorkflowActivity::class.java,
                "phoneNumber",
                phoneNumber
            )
                .apply {
                    // Only CARD maps to cardId; every other type, including null, stores the id
                    // under tcaId.
                    when (productType) {
                        ProductType.CARD -> {
                            putExtra("cardId", productId)
                        }
                        else -> {
                            putExtra("tcaId", productId)
                        }
                    }
                    // true or false becomes "true" or "false", and null becomes an empty string so
                    // the extra is always present, e.g. retentionAb=true yields retentionAB="true"
                    // in the request.
                    retentionAb?.let { putExtra("retentionAB", retentionAb.toString()) }
                    ?: run { putExtra("retentionAB", "") }
                }
        }
    }
}
