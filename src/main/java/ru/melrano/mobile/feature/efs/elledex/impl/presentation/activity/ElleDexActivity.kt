/*
 * Runs the QR cashout screen. After creation it connects the view model's events to app
 * verification, error handling, dialogs and closing. It then either starts loading the cashout for
 * the QR text passed in the intent, or shows an alert that cannot be cancelled. `viewModel`,
 * `stateMachine` and `verifyAppFlow` are lateinit and are only assigned in `initDependencies`, so
 * that method must run before `onAfterCreate`. When the verification screen returns, the verify
 * request is posted again with the client id and the stored QR content.
 */
package ru.melrano.mobile.feature.efs.elledex.impl.presentation.activity

import actions.VoidUnit
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import workflowactivity.BaseWorkflowActivity
import cashout.QrCashoutViewModel
import viewmodel.ViewModelFactory
import kotlinx.coroutines.launch
import locator.ServiceLocator
import resolver.ResolverFactory
import ru.melrano.mobile.common.verifyapp.api.di.VerifyAppApi
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.core.designsystem.alert.RichAlertDescription
import ru.melrano.mobile.core.workflow2.sbol.api.di.external.WorkflowCoreExternalApi
import ru.melrano.mobile.feature.efs.elledex.impl.R
import ru.melrano.mobile.feature.efs.elledex.impl.di.inner.ElleDexInnerApi
import app.checkable2.Checkable2
import verify.VerifyAppFlow
import statemachine.WorkflowStateMachine

class ElleDexActivity : BaseWorkflowActivity() {

    lateinit var viewModel: QrCashoutViewModel

    lateinit var stateMachine: WorkflowStateMachine

    lateinit var verifyAppFlow: VerifyAppFlow

    lateinit var containerView: View

    override fun setupToolbar() {
        // ничего не требуется
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        setContentView(R.layout.efs_qr_cashout_activity)
        setupViews()

        // The value is a pair, destructured as (client, payload); `onActivityResult` builds it
        // with `to`.
        viewModel.verifyAppRequest.observe(this) { (sbolClient, qrContentPayload) ->
            verifyAppFlow.startVerification(this, sbolClient, qrContentPayload)
        }
        viewModel.errorEvent.observe(this) { error ->
            proceedIfCritical<Unit>(error)
        }

        // The unavailable branch below posts to this same LiveData, so this observer has to be
        // registered before that post for the dialog to appear.
        viewModel.alertEvent.observe(this) {
            showDialog(createDialog(it))
        }

        viewModel.closeEvent.observe(this) {
            finish()
        }

        // Being logged in is read from the `isChecked` flag of the `Checkable2` toggle.
        val isUserLoggedIn = viewModel.featureToggles.get(Checkable2::class.java).isChecked
        val qrCodeContent = intent.getStringExtra(QR_CODE_CONTENT_KEY)
        // A missing extra (null) or an empty string falls to the alert branch. For example, an
        // extra of "" shows the unavailable dialog.
        if (isUserLoggedIn && qrCodeContent?.isNotEmpty() == true) {
            // The view model comes from an activity-scoped `ViewModelProvider`, so it survives
            // recreation. This check stops a second load when the same QR text arrives again.
            if (viewModel.qrContent != qrCodeContent) {
                viewModel.qrContent = qrCodeContent
                viewModel.viewModelScope.launch { viewModel.loadCashout() }
            }
        } else {
            // `value` is set synchronously, so this must run on the main thread. The dialog can
            // only be closed through its positive button.
            viewModel.alertEvent.value = RichAlertDescription().apply {
                isCancelable = false
                isCancelableOnTouchOutside = false
                setTitleRes(R.string.efs_qr_cashout_unavailable_title)
                setMessageRes(R.string.efs_qr_cashout_unavailable_message)
                setImageRes(2131234380)
                positiveButton = AlertDescription.ButtonAction(R.string.transfer_pull_unavailable_button, VoidUnit)
            }
        }
    }

    private fun setupViews() {
        containerView = findViewById(R.id.efs_qr_cashout_main_container)
    }

    /**
     * Only the request code is checked: whatever the result code, verification is retried with the
     * current client id and QR content.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2421) {
            viewModel.verifyAppRequest.value = viewModel.clientIdProvider.getClientId() to viewModel.qrContent
        }
    }

    override fun initDependencies() {
        // Resolvers are registered before the view model and the workflow are created from the
        // inner API.
        ResolverFactory.getInstance().register(ServiceLocator.instance.getFeature(WorkflowCoreExternalApi::class.java).getResolvers())
        val innerApi = ServiceLocator.instance.getFeature(ElleDexInnerApi::class.java)
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(innerApi.getElleDexComponent()::createViewModel, null)
        )[QrCashoutViewModel::class.java]
        stateMachine = innerApi.getWorkflowStateMachine()
        attachWorkflow(stateMachine, innerApi.getWidgetProcessor(), innerApi.getWorkflowNavigator())
        verifyAppFlow = ServiceLocator.instance.getFeature(VerifyAppApi::class.java).getVerifyAppFlow()
    }

    companion object {
        const val NO_REQUEST_CODE = 0
        /**
         * Key of the intent extra read in `onAfterCreate`.
         */
        const val QR_CODE_CONTENT_KEY = "elleDexQrContent"
    }
}
