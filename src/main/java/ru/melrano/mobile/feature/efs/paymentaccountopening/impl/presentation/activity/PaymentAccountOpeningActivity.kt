/*
 * Runs the payment-account opening workflow and, on success, opens the new account's details.
 * startWorkflow picks a scenario from PaoArgs: it starts a new flow, reopens one by documentId, or
 * restores a saved response. onWorkflowResponse marks the view model's result ready and stores
 * account info when a response ends with an accountId. The overridden finish then publishes that
 * result instead of closing. The view model's launchDetailsEvent opens the details screen and
 * closes the activity, and processingState shows or hides the loading dialog.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import workflowactivity.BaseWorkflowActivity
import viewmodel.ViewModelFactory
import kotlinx.coroutines.launch
import launcher.LaunchSource
import loading.LoadingDialogBuilder
import locator.ServiceLocator
import model.PaymentAccountInfo
import statemachine.WorkflowStateMachine
import app.payment.loading.PaymentLoaderViewModel
import workflow.launchScenario
import ru.melrano.mobile.core.workflow2.engine.api.models.data.StartResponse
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowDocumentData
import ru.melrano.mobile.feature.efs.paymentaccountopening.impl.di.inner.PaoInnerApi
import ru.melrano.mobile.feature.paymentaccount.api.di.PaymentAccountApi
import ru.melrano.mobile.feature.paymentaccount.api.presentation.launcher.PaymentAccountLauncherArgs

internal class PaymentAccountOpeningActivity : BaseWorkflowActivity() {

    /**
     * Null until initDependencies creates it, so every use goes through a null-safe call.
     */
    private var _viewModel: PaymentLoaderViewModel? = null
    private val viewModel: PaymentLoaderViewModel? get() = _viewModel

    lateinit var stateMachine: WorkflowStateMachine

    override fun observeViewModel(savedInstanceState: Bundle?) {
        super.observeViewModel(savedInstanceState)

        // Even a null account info ends in finish(), so the activity closes whether or not details
        // could be opened.
        viewModel?.launchDetailsEvent?.observe(this) { accountInfo ->
            if (accountInfo != null) {
                val api = ServiceLocator.getFeatureApi(PaymentAccountApi::class.java)
                val launcher = api.paymentAccountLauncher()
                launcher.openDetails(
                    this,
                    PaymentAccountLauncherArgs(
                        accountInfo.accountId,
                        LaunchSource.ACCOUNT_OPENING,
                        PaymentAccountLauncherArgs.Navigation.DEFAULT
                    )
                )
            }
            // This calls the overridden finish below, which publishes the result rather than
            // closing while isResultReady is true.
            finish()
        }
        viewModel?.processingState?.observe(this) { isProcessing ->
            if (isProcessing) {
                showLoading(LoadingDialogBuilder().build())
            } else {
                hideLoading()
            }
        }
    }

    override fun initDependencies() {
        val api = ServiceLocator.getFeatureApi(PaoInnerApi::class.java)

        // ViewModelProvider returns the existing instance for this activity if one exists; the
        // factory lambda runs only when none does.
        _viewModel = ViewModelProvider(
            this,
            ViewModelFactory<PaymentLoaderViewModel>({ api.providePaymentLoaderViewModel() }, null)
        )[PaymentLoaderViewModel::class.java]
        stateMachine = api.provideWorkflowStateMachine()

        initWorkflow(
                stateMachine,
                api.provideEventRouter(),
                actionProcessor = api.provideActionProcessor()
        )
    }

    override fun onWorkflowResponse(workflowResponse: StartResponse) {
        super.onWorkflowResponse(workflowResponse)

        viewModel?.let { vm ->
            // Determine if workflow completed successfully
            val result = workflowResponse.body?.result
            val accountIdStr = workflowResponse.body?.output?.docflowProperties?.additionalAttrs?.get("accountId")

            // Example: result "end" and accountId "42" match, because the comparison ignores case;
            // a missing or empty accountId leaves the result not ready.
            if ("END".equals(result, ignoreCase = true) && !accountIdStr.isNullOrEmpty()) {
                vm.isResultReady = true
                // A missing attribute fails its !! and a non-numeric accountId fails toLong().
                // Either exception is caught, leaving accountInfo null even though isResultReady
                // was already set.
                val info = try {
                    workflowResponse.body?.output?.docflowProperties?.additionalAttrs?.let { attrs ->
                        PaymentAccountInfo(
                            accountId = attrs["accountId"]!!.toLong(),
                            snackbarText = attrs["snackbarText"]!!,
                            eventName = attrs["eventName"]!!,
                            source = attrs["source"]!!
                        )
                    }
                } catch (e: Exception) { null }
                vm.accountInfo = info
            }
        }
    }

    override fun finish() {
        // Once a result is ready, finish only launches publishResult in the view model scope and
        // does not close the activity itself.
        if (viewModel?.isResultReady == true) {
            viewModel?.apply {
                viewModelScope.launch { publishResult() }
            }
        } else {
            super.finish()
        }
    }

    override fun startWorkflow() {
        val args = intent.getParcelableExtra<PaoArgs>(EXTRA_ARGS)
            ?: throw IllegalArgumentException("Аргументы [PaoArgs] не были указаны")

        viewModel?.apply {
            when (args) {
                is PaoArgs.StartProcess -> {
                    // The "shared" scenario starts its own flow
                    val scenario = if (args.scenario == "shared") "preparePaymentAccountOpen" else "paymentAccountOpenV2"
                    val initData = WorkflowDocumentData(
                        additionalAttrs = buildMap {
                            put("source", args.source)
                            put("scenario", args.scenario)
                            args.guid?.let { put("guid", it) }
                            args.name?.let { put("name", it) }
                            args.icon?.let { put("icon", it) }
                        }
                    )
                    launchScenario(
                        initData,
                        stateMachine,
                        scenario
                    )
                }

                is PaoArgs.FromHistory -> {
                    // A history entry reopens the V2 scenario, identified only by its documentId.
                    launchScenario(
                        WorkflowDocumentData(
                            additionalAttrs = mapOf("documentId" to args.documentId)
                        ),
                        stateMachine,
                        "paymentAccountOpenV2"
                    )
                }

                is PaoArgs.RestoreFromResponse -> {
                    // The !! throws if the store cannot restore a response from the parcelable.
                    val response = responseStore.restoreResponse(args.parcelable)!!
                    stateMachine.restoreState(response, args.flowPath)
                }
            }
        }
    }

    /**
     * Фабрика для создания правильного интента для лаунчинга активити.
     */
    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, args: PaoArgs): Intent {
            // Stores args under the same EXTRA_ARGS key that startWorkflow reads back.
            return Intent(context, PaymentAccountOpeningActivity::class.java).apply {
                putExtra(EXTRA_ARGS, args)
            }
        }
    }

    companion object {
        private const val EXTRA_ARGS = "args"
    }
}
