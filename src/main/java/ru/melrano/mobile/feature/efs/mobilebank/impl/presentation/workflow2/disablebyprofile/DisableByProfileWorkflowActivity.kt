/*
 * Starts the mbcsmDisableNotifications workflow either for one product or for the whole profile.
 * The view model, state machine and product labels are assigned in onCreateActivity and
 * injectDependencies. startWorkflow reads them to build a request of plain string parameters from
 * intent extras and the labels' subtitle. Unlike the phone workflows, the state machine is set up
 * with initWorkflowWithOptions and no receipt status API.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.disablebyprofile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.cards.ProductLabels
import app.prefetch.PrefetchViewModel
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import workflowactivity.BaseWorkflowActivity
import resolver.ResolverFactory
import java.util.LinkedHashMap
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.common.MobileBankWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.disablebyprofile.DisableByProfileWorkflowApi

class DisableByProfileWorkflowActivity : BaseWorkflowActivity() {

    private lateinit var viewModel: PrefetchViewModel
    private lateinit var workflowStateMachine: WorkflowStateMachine
    private lateinit var notificationProductConfigInteractor: ProductLabels
    /**
     * Lazy, so the intent is read on first use in startWorkflow; a missing extra becomes an empty
     * string, which startWorkflow treats as absent.
     */
    private val retentionAbValue: String by lazy { intent.getStringExtra("retentionAB").orEmpty() }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            (ServiceLocator.getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)).viewModelFactory,
        )[PrefetchViewModel::class.java]
    }

    override fun registerWorkflowApi() {
        ServiceLocator.register(DisableByProfileWorkflowApi::class.java)
    }

    override fun injectDependencies() {
        val workflowImplApi = ServiceLocator.locate(DisableByProfileWorkflowApi::class.java)
        workflowStateMachine = workflowImplApi.createWorkflowStateMachine()
        val configuration =
            ServiceLocator.locate(WorkflowCoreExternalApi::class.java).workflowCoreConfig()
        // The configuration is applied to ResolverFactory before the state machine is initialised
        // with the workflow API provider.
        ResolverFactory.configure(configuration)
        initWorkflowWithOptions(workflowStateMachine, ServiceLocator.locate(MobileBankWorkflowApi::class.java).apiProvider)
        notificationProductConfigInteractor = ServiceLocator
            .getFeature(MobileBankApi::class.java, MobileBankInnerApi::class.java)
            .productLabels
    }

    override fun startWorkflow() {
        setResult(RESULT_OK)
        viewModel.startPrefetch()
        // LinkedHashMap keeps insertion order: the product or profile key first, then retentionAB,
        // then abDisableMBWF.
        val requestParams = LinkedHashMap<String, String>()
        val productId = intent.getStringExtra("productId")
        val abDisable = notificationProductConfigInteractor.getSubtitle()
        // A productId extra targets that card; without it the request asks for the new profile
        // instead, e.g. no extra gives updateNewProfile="true" and no cardId entry.
        if (productId != null) {
            requestParams["cardId"] = productId
        } else {
            requestParams["updateNewProfile"] = true.toString()
        }
        if (retentionAbValue.isNotEmpty()) {
            requestParams["retentionAB"] = retentionAbValue
        }
        // The subtitle is sent only when non-null, so the request holds one to three entries.
        if (abDisable != null) {
            requestParams["abDisableMBWF"] = abDisable
        }
        // Here the map is passed as the only argument to WorkflowRequestData.
        workflowStateMachine.sendRequest(
            "mbcsmDisableNotifications",
            WorkflowRequestData(requestParams)
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
