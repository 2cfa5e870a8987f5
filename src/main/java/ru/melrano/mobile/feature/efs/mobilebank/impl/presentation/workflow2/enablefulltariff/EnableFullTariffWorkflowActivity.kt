/*
 * Sends the "enable notifications" workflow event for the full tariff, taking the phone, push flag
 * and a card or tca id from the launching intent. The intent is normally built by
 * PrepareEnableFullTariffActivity. The phone is formatted by the mobile bank string resolver, and
 * the product labels' hint is added when present. resolveDependencies binds the state machine with
 * the custom type adapters and the receipt status API, and fills the fields that sendEnableRequest
 * later reads. onCreateScreen creates the prefetch view model.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.callbacks.StringResolver
import app.cards.ProductLabels
import locator.ServiceLocator
import app.prefetch.PrefetchViewModel
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablefulltariff.EnableFullTariffWorkflowApi
import statemachine.WorkflowStateMachine
import textutils.TextUtils
import workflowactivity.BaseWorkflowActivity

class EnableFullTariffWorkflowActivity : BaseWorkflowActivity() {
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var viewModel: PrefetchViewModel
    /**
     * Set in resolveDependencies; sendEnableRequest uses it only when the phone extra is
     * non-empty.
     */
    lateinit var phoneFormatter: StringResolver
    lateinit var notificationProductConfigInteractor: ProductLabels

    override fun sendEnableRequest() {
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        val intent = intent
        // A HashMap, so the payload keys have no guaranteed order.
        val payload = hashMapOf<String, String>()
        val phone = intent.getStringExtra("phoneNumber")
        val isPushEnabled = intent.getBooleanExtra("enablePushNotifications", false)
        // A missing id reads as 0, so 0 means "no id" and a real id of 0 cannot be sent.
        val cardId = intent.getLongExtra("cardId", 0)
        val tcaId = intent.getLongExtra("tcaId", 0)
        val abEnableMBWF = notificationProductConfigInteractor.hint

        // A null or empty phone adds no phoneNumber key; any other value is sent in resolved form.
        if (TextUtils.isNotEmpty(phone)) {
            payload["phoneNumber"] = phoneFormatter.resolve(phone)
        }
        // Always sent; a missing extra becomes "false".
        payload["enablePushNotifications"] = isPushEnabled.toString()
        // A card takes precedence over a tca
        if (cardId != 0L) {
            payload["cardId"] = cardId.toString()
        } else if (tcaId != 0L) {
            payload["tcaId"] = tcaId.toString()
        }
        if (abEnableMBWF != null) {
            payload["abEnableMBWF"] = abEnableMBWF
        }
        // Uses the two-argument WorkflowRequestData, with null first and the payload second.
        workflowStateMachine.send("mbcsmEnableNotifications", WorkflowRequestData(null, payload))
    }

    override fun onCreateScreen(savedInstanceState: Bundle?) {
        super.onCreateScreen(savedInstanceState)
        val mobileBankApi: MobileBankInnerApi =
                ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        viewModel = ViewModelProvider(this, mobileBankApi.viewModelFactory).get(PrefetchViewModel::class.java)
    }

    override fun initDi() {
        ServiceLocator.initFeature(EnableFullTariffWorkflowApi::class.java)
    }

    override fun resolveDependencies() {
        workflowStateMachine = ServiceLocator.getFeatureApi(EnableFullTariffWorkflowApi::class.java).workflowStateMachine
        val customTypeAdapterList = ServiceLocator.getFeatureApi(MobileBankWorkflowApi::class.java).apiProvider
        val coreApi: WorkflowCoreExternalApi = ServiceLocator.getFeatureApi(WorkflowCoreExternalApi::class.java)
        val workflowCoreConfig = coreApi.workflowCoreConfig()
        // Passed to bindWorkflow together with the adapters, unlike the profile workflow, which
        // binds without it.
        val receiptStatusApi = coreApi.receiptStatusApi()
        ResolverFactory.configure(workflowCoreConfig)
        bindWorkflow(workflowStateMachine, customTypeAdapterList, receiptStatusApi)
        val mobileBankApi: MobileBankInnerApi =
                ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        // Assigned here and used only at send time, so bindWorkflow above does not depend on it.
        phoneFormatter = mobileBankApi.getStringResolver()
        notificationProductConfigInteractor = mobileBankApi.productLabels
    }
}
