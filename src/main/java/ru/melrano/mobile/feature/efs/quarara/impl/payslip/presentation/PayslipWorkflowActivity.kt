/*
 * Launches the payslip view workflow. initDependencies builds the view model from the intent,
 * registers the shared widgets with ResolverFactory, and passes a state machine, widget processor
 * and router from the inner API to initWorkflow. startWorkflow always makes a fresh launch of the
 * "payslipView" endpoint, with parameters read from the view model. Unlike a resume from a saved
 * response, there is no resume path here.
 */
package ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation

import androidx.lifecycle.ViewModelProvider
import payslipviewmodel.PayslipViewModel
import resolver.ResolverFactory
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowWidgetsCoreExternalApi
import ru.melrano.mobile.feature.efs.quarara.api.di.EfsQuaraRaApi
import ru.melrano.mobile.feature.efs.quarara.impl.common.di.inner.QuaraRaInnerApi
import locator.ServiceLocator
import statemachine.WorkflowStateMachine
import viewmodel.ViewModelFactory
import workflowactivity.BaseWorkflowActivity

class PayslipWorkflowActivity : BaseWorkflowActivity() {

    /**
     * Supplies source and payslipId. ViewModelProvider creates it from the intent only when no
     * stored instance exists.
     */
    lateinit var viewModel: PayslipViewModel

    /**
     * Assigned in initDependencies; startWorkflow throws if it runs before that.
     */
    lateinit var workflowStateMachine: WorkflowStateMachine

    override fun initDependencies() {
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory<PayslipViewModel>({ PayslipViewModel(intent) }, null)
        )[PayslipViewModel::class.java]
        val quaraRaInnerApi = ServiceLocator.findFeature(
            EfsQuaraRaApi::class.java,
            QuaraRaInnerApi::class.java
        )
        workflowStateMachine = quaraRaInnerApi.getPayslipStateMachine()
        // The widget set is registered before initWorkflow is called, as in the income
        // confirmation screen.
        ResolverFactory.register(
            ServiceLocator.instance.getFeature(WorkflowWidgetsCoreExternalApi::class.java).getWidgets()
        )
        initWorkflow(
            quaraRaInnerApi.getPayslipStateMachine(),
            quaraRaInnerApi.getWidgetProcessor(),
            quaraRaInnerApi.getWorkflowRouter()
        )
    }

    override fun startWorkflow() {
        with(viewModel) {
            // source is always sent, while payslipId is added only when it is non-null and not
            // blank. For example, payslipId "  " gives {source} alone.
            val request = WorkflowRequestData(
                documentData = WorkflowDocumentData(
                    params = mutableMapOf(PAYSLIP_VIEW_SOURCE to source).apply {
                        payslipId?.takeIf { it.isNotBlank() }
                            ?.let { put(PAYSLIP_VIEW_ID, it) }
                    }
                )
            )
            workflowStateMachine.launch(
                endpoint = PAYSLIP_VIEW,
                request = request
            )
        }
    }

    companion object {
        /**
         * Endpoint name and request parameter keys used by startWorkflow.
         */
        private const val PAYSLIP_VIEW = "payslipView"
        private const val PAYSLIP_VIEW_SOURCE = "source"
        private const val PAYSLIP_VIEW_ID = "payslipId"
    }
}
