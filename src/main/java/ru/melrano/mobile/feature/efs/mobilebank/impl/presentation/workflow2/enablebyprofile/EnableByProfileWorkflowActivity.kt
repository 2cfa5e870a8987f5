/*
 * Sends the "enable notifications" event to this screen's workflow state machine, building the
 * payload from the launching intent and from the product labels' hint. sendEnableRequest marks the
 * result as OK, starts a prefetch and then sends the event. It reads three lateinit fields:
 * onCreateScreen sets the view model, and resolveDependencies sets the state machine and the
 * labels. All three must be set before a request is sent, or Kotlin throws on the first unset
 * field.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablebyprofile

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.cards.ProductLabels
import locator.ServiceLocator
import app.prefetch.PrefetchViewModel
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.enablebyprofile.EnableByProfileWorkflowApi
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity

class EnableByProfileWorkflowActivity : BaseWorkflowActivity() {
    /**
     * Comes from the mobile bank view-model factory, so the prefetch it starts belongs to this
     * activity's ViewModel scope.
     */
    lateinit var viewModel: PrefetchViewModel
    lateinit var workflowStateMachine: WorkflowStateMachine
    lateinit var notificationProductConfigInteractor: ProductLabels

    /**
     * Example: productId "42" and hint "on" give {cardId=42, abEnableMBWF=on}. No productId and a
     * null hint give {updateNewProfile=true}.
     */
    override fun sendEnableRequest() {
        setResult(Activity.RESULT_OK)
        viewModel.startPrefetch()
        // A LinkedHashMap keeps insertion order, so cardId or updateNewProfile always comes before
        // abEnableMBWF.
        val payload: MutableMap<String, String> = LinkedHashMap()
        val productId = intent.getStringExtra("productId")
        val abEnableMBWF = notificationProductConfigInteractor.hint
        // Without a product the notifications are enabled for the new profile
        if (productId != null) {
            payload["cardId"] = productId
        } else {
            payload["updateNewProfile"] = "true"
        }
        // The hint is optional; when it is null the key is left out rather than sent empty.
        if (abEnableMBWF != null) {
            payload["abEnableMBWF"] = abEnableMBWF
        }
        workflowStateMachine.send("mbcsmEnableNotifications", WorkflowRequestData(payload))
    }

    override fun onCreateScreen(savedInstanceState: Bundle?) {
        super.onCreateScreen(savedInstanceState)
        val mobileBankApi: MobileBankInnerApi =
                ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        // ViewModelProvider hands back the same instance across configuration changes of this
        // activity, so a prefetch already started is not duplicated by a recreated view model.
        viewModel = ViewModelProvider(this, mobileBankApi.viewModelFactory).get(PrefetchViewModel::class.java)
    }

    override fun initDi() {
        ServiceLocator.initFeature(EnableByProfileWorkflowApi::class.java)
    }

    override fun resolveDependencies() {
        val application: EnableByProfileWorkflowApi =
                ServiceLocator.getFeatureApi(EnableByProfileWorkflowApi::class.java)
        // The state machine from this feature's API receives the event built in sendEnableRequest.
        workflowStateMachine = application.workflowStateMachine
        val coreApi: WorkflowCoreExternalApi = ServiceLocator.getFeatureApi(WorkflowCoreExternalApi::class.java)
        val workflowCoreConfig = coreApi.workflowCoreConfig()
        // The resolvers are configured with the core workflow config before the state machine is
        // bound.
        ResolverFactory.configure(workflowCoreConfig)
        val customTypeAdapterList =
                ServiceLocator.getFeatureApi(MobileBankWorkflowApi::class.java).apiProvider
        bindWorkflow(workflowStateMachine, customTypeAdapterList)
        val mobileBankApi: MobileBankInnerApi =
                ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
        // Read on each send through its hint, so the current value goes into the payload.
        notificationProductConfigInteractor = mobileBankApi.productLabels
    }
}
