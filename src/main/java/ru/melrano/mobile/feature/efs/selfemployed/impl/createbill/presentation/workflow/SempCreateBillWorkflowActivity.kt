/*
 * Runs the bill-creation business process inside a workflow activity. initDependencies looks up
 * SempCreateBillInnerApi in the feature locator and fills the three lateinit fields, so it must
 * run before startWorkflow or the response handlers read them. startWorkflow starts a new process
 * from the launcher's configured flow, or relaunches by documentId when the intent carries one.
 * Any exception it throws shows an error alert. An END response removes the
 * SEMP_CREATE_BILL_CACHE_KEY entry from local storage, and validation errors tagged with the
 * SELF_EMPLOYED_LK system get the same alert in place of the base handling.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.presentation.workflow

import erroralert.buildErrorAlertDescription
import localstorage.LocalDataSource
import ru.sber.nova.core.view.alert.DesignRichAlertDialogFragment
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.di.SempCreateBillInnerApi
import locator.ServiceLocator
import validation.ClientsListResponse
import workflowactivity.BaseWorkflowActivity
import statemachine.WorkflowStateMachine
import workflowlauncher.Launcher

/**
 * Активити для отображения общего flow СОЗДАНИЯ СЧЕТА.
 */
class SempCreateBillWorkflowActivity : BaseWorkflowActivity() {
    lateinit var workflowStateMachine: WorkflowStateMachine

    lateinit var launcher: Launcher

    lateinit var localDataSource: LocalDataSource

    /**
     * Функция для запуска бисниес-процесса создания счета.
     */
    override fun startWorkflow() {
        kotlin.runCatching {
            // A non-null documentId extra selects launching by that id; when the extra is absent,
            // a new process is started from the config.
            val uohId = intent.getStringExtra("documentId")
            if (uohId == null) {
                val config = launcher.config
                // require throws IllegalArgumentException for an empty flow name, and runCatching
                // turns that into the error alert below instead of a crash.
                require(config.flow.isNotEmpty()) {
                    "Required config parameter flow is empty"
                }
                workflowStateMachine.startProcess(config.flow, WorkflowRequestData())
            } else {
                launcher.launch(workflowStateMachine, uohId)
            }
        }.onFailure {
            // This alert builder call is the same as in onValidateResult, so both failure paths
            // show the same dialog.
            val description = buildErrorAlertDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description).show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        // The base handling runs for every response, and the local cleanup is only added after it.
        super.onWorkflowResponse(workflowResponse)
        if (workflowResponse.body?.result == "END") {
            // Only the END result clears the stored entry; a null body or any other result keeps
            // it.
            localDataSource.remove("SEMP_CREATE_BILL_CACHE_KEY")
        }
    }

    override fun onValidateResult(validateResult: ClientsListResponse) {
        // Only the first error's params are checked. An empty error list or missing params give
        // null, which never equals the system value, so the base handler runs.
        val systemParams = validateResult.errors.firstOrNull()?.params
        if (systemParams?.get("SYSTEM") == "SELF_EMPLOYED_LK") {
            val description = buildErrorAlertDescription(3, null, false)
            DesignRichAlertDialogFragment.newInstance(description).show(supportFragmentManager, "AlertDialogFragment")
        } else {
            super.onValidateResult(validateResult)
        }
    }

    /**
     * Инициализация зависимостей.
     */
    override fun initDependencies() {
        ServiceLocator
            .FeatureLocator
            .get(SempCreateBillInnerApi::class.java)
            .also { api ->
                launcher = api.launcher
                workflowStateMachine = api.workflowStateMachine
                localDataSource = api.localDataSource
                // The router, featureConfig and configProvider are only passed on to initWorkflow
                // and are not kept in fields.
                initWorkflow(
                    stateMachine = api.workflowStateMachine,
                    router = api.router,
                    featureConfig = api.featureConfig,
                    deeplinkToMapProvider = api.configProvider
                )
            }
    }
}
