/*
 * Hosts the loan troubles screen. injectDependencies fills the view model and survey factory from
 * the located TelraLiaInnerApi, and initContent then ties event handling to the lifecycle, starts
 * loading and sets the Compose content. initContent reads the lateinit viewModel, so it throws
 * UninitializedPropertyAccessException unless injection has already run.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locator.ServiceLocator
import loanstroubles.LoansTroublesViewModel
import survey.CustomerSurveyFactory
import theme.ComposeHelper
import ui.handleLoansTroublesEvent
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi
import ru.melrano.mobile.feature.efs.telralia.impl.di.inner.TelraLiaInnerApi

internal class LoansTroublesActivity : BaseActivity() {

    lateinit var viewModel: LoansTroublesViewModel

    lateinit var customerSurveyFactory: CustomerSurveyFactory

    override fun initContent(state: Bundle?) {
        // Events reach handleLoansTroublesEvent only while the activity is at least STARTED, and
        // collection ends with lifecycleScope.
        viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { event -> handleLoansTroublesEvent(this, event) }
            .launchIn(lifecycleScope)

        viewModel.load()

        setContent {
            ComposeHelper.Theme { LoansTroublesContent(this) }
        }
    }

    override fun injectDependencies() {
        val commonApi = ServiceLocator.get<TelraLiaApi, TelraLiaInnerApi>(
            TelraLiaApi::class.java,
            TelraLiaInnerApi::class.java
        )

        viewModel = ViewModelProvider(this, commonApi.loansTroublesFactory)[LoansTroublesViewModel::class.java]

        // Here the survey factory is read from the located API's dependencies member.
        customerSurveyFactory = commonApi.dependencies
    }
}
