/*
 * Hosts a Compose screen backed by BrivoZoSellViewModel. An inner factory builds that view model
 * from service-locator dependencies and from a BrivoZoSellModel read from the launching intent's
 * "model" extra. Callers start the screen through ActivityContract, which puts the model into that
 * extra and yields Unit, so the screen returns no data. In setupContent, back presses go to the
 * view model. Each value the view model emits on its events flow while the activity is at least
 * STARTED finishes the activity with its transition.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankInnerApi
import app.brivozo.BrivoZoSellModel
import brivozo.sell.BrivoZoSellViewModel
import screencontainer.ScreenContainer
import locator.ServiceLocator
import windowinsets.addSystemStatusBarPadding

internal class MobileBankBrivoZoSellActivity : BaseActivity() {
    /**
     * The factory ignores modelClass and always builds BrivoZoSellViewModel from the service
     * locator dependencies.
     */
    @JvmField internal val viewModelProvider = viewModels<BrivoZoSellViewModel> { ViewModelFactoryImpl() }

    public override fun setupContent(savedInstanceState: Bundle?) {
        window.addSystemStatusBarPadding(false)
        setContent {
            ScreenContainer {
                // Renders BrivoZoSellContent inside ScreenContainer, passing this activity to it.
                invokeComposable(BrivoZoSellContent(this), currentComposer, 0)
            }
        }

        // The callback has no enabled check, so every back press goes to the view model instead of
        // closing the screen. The screen closes only through the events flow below.
        onBackPressedDispatcher.addCallback {
            viewModelProvider.value.onBackPressed()
        }

        // flowWithLifecycle stops collection when the activity drops below STARTED and restarts it
        // on return. The value of an event is ignored: any emission closes the screen.
        viewModelProvider.value.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                supportFinishAfterTransition()
            }
            .launchIn(lifecycleScope)
    }

    public class ActivityContract : ActivityResultContract<BrivoZoSellModel, Unit>() {

        public override fun createIntent(context: Context, input: BrivoZoSellModel): Intent {
            // The key must match the "model" key the factory reads back.
            return Intent(context, MobileBankBrivoZoSellActivity::class.java).putExtra("model", input)
        }

        /**
         * The result code and intent are ignored, so the contract only tells the caller that the
         * screen has closed.
         */
        public override fun parseResult(resultCode: Int, intent: Intent?): Unit {
            return Unit
        }

    }

    /**
     * This is an inner class so it can read the activity's intent. It runs lazily, when
     * viewModelProvider.value is first read in setupContent.
     */
    inner class ViewModelFactoryImpl : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = ServiceLocator.getInnerApi(MobileBankApi::class.java, MobileBankInnerApi::class.java)
            val dependencies = api.brivoZoSellDependencies()
            // Typed extra lookup is used only above API 33
            val model = intent?.let {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra("model", BrivoZoSellModel::class.java)
                } else {
                    // Yields null when the extra is missing or not a BrivoZoSellModel; the view
                    // model then gets a null model.
                    it.getSerializableExtra("model") as? BrivoZoSellModel
                }
            }
            // Each provider's get() is called once, at creation. The cast to T holds because
            // viewModels asks this factory only for BrivoZoSellViewModel.
            return BrivoZoSellViewModel(
                statusSource = dependencies.statusSourceProvider.get(),
                deeplinkFacade = dependencies.deeplinkFacadeProvider.get(),
                withClientsList = dependencies.clientsListProvider.get(),
                model = model,
            ) as T
        }
    }

    companion object {
        const val INITIAL: Int = 0
    }
}
