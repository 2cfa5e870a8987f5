/*
 * Hosts the overdue-debt detail screen. injectDependencies takes the survey factory from the
 * customer survey feature and the view model from TelraLiaInnerApi's detail factory. initContent
 * then binds events to the lifecycle, colours the status bar, passes five intent extras to
 * viewModel.setup and sets the Compose content. Both lateinit fields must be set before
 * initContent reads them.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import base.ScreenState
import locator.ServiceLocator
import overduedebt.OverdueDebtDetailViewModel
import theme.ColorResolver
import survey.CustomerSurveyFactory
import theme.ComposeHelper
import ui.handleOverdueDebtDetailEvent
import ru.melrano.mobile.common.efs.customersurvey.api.di.CustomerSurveyCommonApi
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi
import ru.melrano.mobile.feature.efs.telralia.impl.R
import ru.melrano.mobile.feature.efs.telralia.impl.di.inner.TelraLiaInnerApi

internal class OverdueDebtDetailActivity: BaseActivity() {

    lateinit var viewModel: OverdueDebtDetailViewModel

    lateinit var customerSurveyFactory: CustomerSurveyFactory

    override fun initContent(state: Bundle?) {
        // Events reach handleOverdueDebtDetailEvent only while the activity is at least STARTED,
        // and collection ends with lifecycleScope.
        viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { event -> handleOverdueDebtDetailEvent(this, event) }
            .launchIn(lifecycleScope)

        // statusBarColor only takes effect with this flag set, and the colour is resolved from
        // backgroundPrimaryColor in this activity's theme.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ColorResolver.resolve(R.attr.backgroundPrimaryColor, this@OverdueDebtDetailActivity)
        }

        // A missing creditId becomes an empty string, so setup never receives null. Each missing
        // boolean extra reads as false.
        val creditId = intent.getStringExtra(KEY_CREDIT_ID).orEmpty()
        val isExpanded = intent.getBooleanExtra(KEY_IS_EXPANDED, false)
        val isCreditCard = intent.getBooleanExtra(KEY_IS_CREDIT_CARD, false)
        val isFromOverdueDebtListScreen = intent.getBooleanExtra(KEY_IS_FROM_OVERDUE_DEBT_LIST_SCREEN, false)
        val isForce = intent.getBooleanExtra(KEY_IS_FORCE, false)

        // setup, with the initial ScreenState.Loading, runs before setContent, so composition
        // starts only after the view model has its arguments.
        viewModel.setup(creditId, isExpanded, isCreditCard, isFromOverdueDebtListScreen, isForce, ScreenState.Loading)

        setContent {
            ComposeHelper.Theme { OverdueDebtDetailContent(this) }
        }
    }

    override fun injectDependencies() {
        val commonApi = ServiceLocator.get<TelraLiaApi, TelraLiaInnerApi>(
            TelraLiaApi::class.java,
            TelraLiaInnerApi::class.java,
        )

        // The survey factory comes from the customer survey feature API, not from
        // TelraLiaInnerApi.
        customerSurveyFactory = ServiceLocator.FeatureLocator.get<CustomerSurveyCommonApi>()
            .customerSurveyFactory()

        viewModel = ViewModelProvider(this, commonApi.overdueDebtDetailFactory)[OverdueDebtDetailViewModel::class.java]
    }

    /**
     * These keys must match the extras set by the caller. For example, an intent with
     * expanded=true and no creditId gives setup an empty id with isExpanded true.
     */
    companion object {
        private const val KEY_CREDIT_ID = "creditId"
        private const val KEY_IS_EXPANDED = "expanded"
        private const val KEY_IS_CREDIT_CARD = "isCreditCard"
        private const val KEY_IS_FROM_OVERDUE_DEBT_LIST_SCREEN = "isFromOverdueDebtListScreen"
        private const val KEY_IS_FORCE = "isForce"
    }
}
