/*
 * Screen that, opened from a deep link, shows its content and sends the user onward as the view
 * model asks. Back press closes it. Four view model flows are collected while the screen is at
 * least STARTED. Each phone-number, new-number or add-phone emission starts a workflow activity,
 * and a finish emission closes this one.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.unblockphone

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import unblock.UnblockPhoneViewModel

class UnblockPhoneDeeplinkActivity : BaseActivity(R.layout.mbcs_unblock_phone_layout) {
    /**
     * The factory comes from the ServiceLocator lookup. It is used only when the view model is
     * first accessed, so the lookup has to succeed by then.
     */
    private val viewModel: UnblockPhoneViewModel by viewModels(
        factoryProducer = {
            ServiceLocator.getApi(MobileBankApi::class.java, MobileBankInnerApi::class.java).viewModelFactory
        }
    )

    override fun bindFlows(savedInstanceState: Bundle?) {
        // The view id comes from another module's R class, so the layout must contain a view with
        // that id or findViewById returns null here.
        val content: View = findViewById(ru.melrano.mobile.fragment.impl.R.id.content)
        content.visibility = View.VISIBLE
        // Back press only finishes this activity and does not pass the event on to other handlers.
        onBackPressedDispatcher.addCallback { finish() }

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and resumes on
        // return, so activities are started only while the screen is visible.
        viewModel.phoneNumberFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { phoneNumber ->
                startActivity(
                    Intent(this, MainPhoneNumberWorkflowActivity::class.java)
                        .putExtra("phoneNumber", phoneNumber)
                        .putExtra("unblockPhone", true)
                )
            }.launchIn(lifecycleScope)

        viewModel.newNumberFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { newNumber ->
                startActivity(
                    if (newNumber) {
                        // When the flag is true, the "newNumber" extra is added as true. When it
                        // is false, the same activity is launched with no extras.
                        Intent(this, MainPhoneNumberWorkflowActivity::class.java)
                            .putExtra("newNumber", true)
                    } else {
                        Intent(this, MainPhoneNumberWorkflowActivity::class.java)
                    }
                )
            }.launchIn(lifecycleScope)

        viewModel.addPhoneFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The casts choose the String and Serializable overloads of putExtra, which an
                // untyped null would leave ambiguous, so both keys are sent explicitly as null.
                startActivity(
                    Intent(this, AddPhoneWorkflowActivity::class.java)
                        .putExtra("phone", null as String?)
                        .putExtra("confirmation", null as Serializable?)
                )
            }.launchIn(lifecycleScope)

        viewModel.finishFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Finishes after any shared-element exit transition has run, rather than at once.
                supportFinishAfterTransition()
            }.launchIn(lifecycleScope)
    }

    companion object {
        @JvmField
        val NO_FLAGS = 0
    }
}
