/*
 * Shows a loading screen, then runs the view model's prepare request or, when the interactor is
 * disabled, posts an error dialog. When the view model's start event fires, it opens
 * EnableFullTariffWorkflowActivity with the phone and the product id, and closes itself.
 * IntentFactory builds the launching intent with the phone, id and type extras that this screen
 * reads back. The view model is created in resolveDependencies and is already used in
 * onCreateScreen, so it must be resolved first.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff

import alertactions.VoidUnit
import alerts.AlertDescriptionFactory
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import intents.StringFormatter
import kotlinx.coroutines.launch
import locator.ServiceLocator
import prepare.PrepareViewModel
import product.ProductType
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.alert.AlertDescription
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

class PrepareEnableFullTariffActivity : BaseActivity() {
    lateinit var viewModel: PrepareViewModel

    override fun onCreateScreen(savedInstanceState: Bundle?) {
        setContentView(R.layout.loading_screen)
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // Both observers are attached before the request is launched or the error is posted, so
        // the events they react to reach a live observer.
        viewModel.startEvent.observe(this, ::startEnableFullTariffWorkflowActivity)
        viewModel.dialogEvent.observe(this, ::showCustomDialog)
        if (viewModel.interactor.isEnabled()) {
            viewModel.viewModelScope.launch {
                // The view model is passed to its own prepareRequest; the coroutine runs in
                // viewModelScope, so leaving this screen cancels it.
                viewModel.prepareRequest(viewModel)
            }
        } else {
            // Offers only a back button; VoidUnit is the action for both that button and cancel,
            // and no workflow is opened.
            viewModel.dialogEvent.post(
                AlertDescriptionFactory.create(
                    R.string.efs_mb_wf_prepare_show_error_title,
                    R.string.efs_mb_wf_prepare_show_error_text
                ).apply {
                    negativeButton = AlertDescription.ButtonAction(
                        R.string.efs_mb_wf_prepare_show_error_back_button,
                        VoidUnit
                    )
                    cancelAction = VoidUnit
                }
            )
        }
    }

    /**
     * Opens the full-tariff workflow for this screen's phone and product, in place of this screen: a
     * card's id as "cardId", another product's as "tcaId".
     */
    private fun startEnableFullTariffWorkflowActivity(@Suppress("UNUSED_PARAMETER") start: Unit?) {
        val workflow = Intent(this, EnableFullTariffWorkflowActivity::class.java)
            .putExtra("phoneNumber", intent.getStringExtra("phoneNumber"))
        // Any type other than CARD, including a missing type, selects "tcaId".
        val idKey = if (intent.getSerializableExtra("type") == ProductType.CARD) "cardId" else "tcaId"
        (intent.getSerializableExtra("id") as? Long)?.let { workflow.putExtra(idKey, it) }
        startActivity(workflow)
        // Finishing removes the loading screen, so back navigation from the workflow skips it.
        finish()
    }

    override fun resolveDependencies() {
        val mobileBankApi: MobileBankInnerApi = ServiceLocator.getFeatureApi(MobileBankInnerApi::class.java)
        viewModel = ViewModelProvider(this, mobileBankApi.prepareViewModelFactory).get(PrepareViewModel::class.java)
    }

    object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Activity,
            phoneNumber: String?,
            id: Long?,
            type: ProductType
        ): Intent {
            val intent = StringFormatter.newIntent(context, PrepareEnableFullTariffActivity::class.java,
                "phoneNumber", phoneNumber)
            // A Long? is boxed to java.lang.Long, which selects the Serializable overload of
            // putExtra; this is why the screen reads it back with getSerializableExtra and a cast.
            intent.putExtra("id", id)
            // ProductType is put as a Serializable and compared with ProductType.CARD when the
            // workflow is started.
            intent.putExtra("type", type)
            return intent
        }
    }
}
