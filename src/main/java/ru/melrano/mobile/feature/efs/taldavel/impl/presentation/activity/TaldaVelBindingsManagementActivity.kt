/*
 * Hosts the TaldaVel binding-management workflow and picks one of three ways to launch it from the
 * intent. injectDependencies fills the launcher API, the config and the state machine, and
 * registers the payment repository with ResolverFactory; startWorkflowFromIntent depends on those
 * fields. The machine is chosen by whether a MODULE_NAME_KEY extra is present. onNewIntent
 * restarts the activity when the bankInvoiceId changes, and cleanUp releases the public scope.
 */
package ru.melrano.mobile.feature.efs.taldavel.impl.presentation.activity

import launcher.LauncherApi
import locator.ServiceLocator
import android.content.Intent
import statemachine.WorkflowStateMachine
import resolver.ResolverFactory
import java.util.Locale
import launcher.LauncherDataHolder
import workflowactivity.BaseWorkflowActivity
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.taldavel.api.di.EfsTaldaVelApi
import ru.melrano.mobile.feature.efs.taldavel.impl.di.inner.EfsTaldaVelInnerApi
import mapper.AddChildFactory

/**
 * Обертка для БП управления привязками TaldaVel
 */
class TaldaVelBindingsManagementActivity : BaseWorkflowActivity() {

    lateinit var launcherApi: LauncherApi
    lateinit var stateMachine: WorkflowStateMachine
    lateinit var config: LauncherDataHolder

    override fun startWorkflowFromIntent() {
        // Three entry modes: resume a subflow from TaldaVelSubflowParams, start the flow looked up
        // for a bankInvoiceId, or start the binding service flow.
        val params = intent
            ?.extras
            ?.getParcelable<TaldaVelSubflowParams>(WORKFLOW_SUBFLOW_PARAMS_NAME_KEY)

        // Subflow params take priority, so the invoice and binding-service branches run only when
        // this extra is absent.
        if (params != null) {
            val response =
                AddChildFactory().reverse(params.response)
            stateMachine.resume(response, params.workflowStartPath)
        } else {

            // The let block ends in an if without else, so it yields Unit and never null; the run
            // branch therefore executes only when the bankInvoiceId extra itself is missing.
            intent?.extras?.getString(EXTRA_SBOLID_OPERATION_ID)?.let {
                val name = intent?.extras?.getString("name")
                val module = intent?.extras?.getString(MODULE_NAME_KEY)
                // If either the name or the module extra is missing, nothing is started at all.
                if (name != null && module != null) {
                    val flow = launcherApi.getLauncherData().findFieldValue(module, name, FIELD_NAME)
                    val params = buildMap {
                        put("bankInvoiceId", it)
                        val action = intent.getStringExtra(EXTRAS_ACTION_KEY)
                        // The match ignores case, and the value sent is always the lowercase form.
                        // For example, action "CHANGECARD" with invoice "42" gives
                        // {bankInvoiceId=42, action=changecard}.
                        if (ACTION_FIELD_VALUE.equals(action, ignoreCase = true)) {
                            put(
                                ACTION_KEY_PARAMS,
                                ACTION_FIELD_VALUE.lowercase(Locale.ROOT)
                            )
                        }
                    }
                    val requestData = WorkflowRequestData(params.toMap())
                    // A failed flow lookup leaves the workflow unstarted, unlike the
                    // binding-service branch below.
                    if (flow != null) {
                        stateMachine.start(flow, requestData)
                    }
                }
            } ?: run {

                val bindingId = intent.getStringExtra(EXTRA_SBOLID_BINDING_ID)
                val source = intent.getStringExtra(EXTRA_SOURCE)
                val params = buildMap<String, String> {
                    // Null or empty extras are left out. For example, only source="push" gives
                    // {source=push}, and neither extra gives null request data.
                    if (!bindingId.isNullOrEmpty()) {
                        this["bindingId"] = bindingId
                    }
                    if (!source.isNullOrEmpty()) {
                        this["source"] = source
                    }
                }
                val requestData = if (params.isNotEmpty()) WorkflowRequestData(params) else null
                // orEmpty makes the start call go ahead even when the bindingService flow name is
                // not found.
                stateMachine.start(
                    config.launcherData
                        .findFieldValue(MODULE_NAME, SCREEN_BINDING_SERVICE, FIELD_NAME)
                        .orEmpty(),
                    requestData
                )
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // The qualified this is needed because the parameter shadows the property. onNewIntent
        // does not replace getIntent, so this still reads the extras the activity was launched
        // with.
        val previousBankInvoiceId = this@TaldaVelBindingsManagementActivity.intent?.extras?.getString("bankInvoiceId")
        val newBankInvoiceId = intent?.extras?.getString("bankInvoiceId")

        // Two nulls count as equal and keep the activity. A different id releases the scope so the
        // relaunched activity gets fresh components, then finishes and starts again with the new
        // intent.
        if (previousBankInvoiceId != newBankInvoiceId) {
            ServiceLocator.release(EfsTaldaVelApi::class.java)
            finish()
            startActivity(intent)
        }
    }

    override fun cleanUp() {
        super.cleanUp()
        ServiceLocator.release(EfsTaldaVelApi::class.java)
    }

    override fun injectDependencies() {
        val launcherApi = ServiceLocator.registry.findApi(LauncherApi::class.java)
        val apiProvider = ServiceLocator.getApi<EfsTaldaVelInnerApi>(
            obligatoryComponent = EfsTaldaVelApi::class.java,
            requiredComponent = EfsTaldaVelInnerApi::class.java
        )

        // The repository is registered before setupWorkflow so it is in place when the workflow is
        // wired.
        ResolverFactory.register(apiProvider.getPaymentRepository())

        this.launcherApi = launcherApi
        this.config = apiProvider.getPaymentCallbacks()

        val flowKey = intent?.extras?.getString(MODULE_NAME_KEY)
        // Only launches that carry MODULE_NAME_KEY can take the invoice branch, and they get
        // getPaymentState; every other launch gets getPaymentConfig.
        this.stateMachine = if (flowKey != null) {
            apiProvider.getPaymentState()
        } else {
            apiProvider.getPaymentConfig()
        }

        setupWorkflow(
            stateMachine,
            apiProvider.getWidgetProcessor(),
            apiProvider.getWorkflowRouter(),
            resources = apiProvider.getPaymentResources()
        )
    }

    companion object {
        private const val WORKFLOW_SUBFLOW_PARAMS_NAME_KEY = "SUBFLOW_PARAMS_NAME_KEY"
        private const val EXTRA_SBOLID_BINDING_ID = "bindingId"
        /**
         * The key "bankInvoiceId" is the same one onNewIntent compares as a literal.
         */
        private const val EXTRA_SBOLID_OPERATION_ID = "bankInvoiceId"
        private const val EXTRA_SOURCE = "source"
        private const val MODULE_NAME_KEY = "MODULE_NAME_KEY"
        private const val MODULE_NAME = "TaldaVelBindingsManagement"
        private const val SCREEN_BINDING_SERVICE = "bindingService"
        private const val EXTRAS_ACTION_KEY = "action"
        private const val ACTION_FIELD_VALUE = "ChangeCard"
        private const val ACTION_KEY_PARAMS = "action"
        private const val FIELD_NAME = "flowName"
        const val NO_FLAGS = 0
    }

}
