/*
 * Shows a spinner while the view model prepares the add-phone flow, then moves on to the intent
 * the view model produces. The view model is set in injectDependencies and read in onCreateInner,
 * so injection must come first. Its LiveData values drive navigation, closing and error dialogs.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import intents.IntentBuilder
import locator.ServiceLocator
import notificationsettings.NotificationSettingsSource
import prepareaddphone.PrepareAddPhoneViewModel
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi

class PrepareAddPhoneActivity : BaseActivity() {

    lateinit var viewModel: PrepareAddPhoneViewModel

    /**
     * Only the source extra is required later; the phone number and confirmation may be null.
     */
    object IntentFactory {
        @JvmStatic
        fun createIntent(context: Activity, phoneNumber: String?, createConfirmation: Boolean?, source: NotificationSettingsSource): Intent =
            IntentBuilder.create(context, PrepareAddPhoneActivity::class.java, "phoneNumber", phoneNumber)
                .putExtra("confirmation", createConfirmation)
                .putExtra("source", source)
    }

    override fun onCreateInner(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_prepare_add_phone)
        lateinit var progressBar: ProgressBar
        progressBar = findViewById(R.id.progress)
        progressBar.visibility = View.VISIBLE
        // The target screen is started and this one finished, so back does not return to the
        // spinner.
        viewModel.result.observe(this, Observer { intent ->
            startActivity(intent)
            finish()
        })
        // The alert's value is ignored, and any emission closes the screen.
        viewModel.retryAlert.observe(this, Observer { finish() })
        viewModel.networkError.observe(this, Observer(::showCustomDialog))
        // A missing source extra fails the cast to the non-null type and throws.
        viewModel.init(intent.getSerializableExtra("source") as NotificationSettingsSource)
    }

    override fun injectDependencies() {
        viewModel = ServiceLocator.getApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
            .let { api -> ViewModelProvider(this, api.getPrepareAddPhoneViewModelFactory())[PrepareAddPhoneViewModel::class.java] }
    }
}
