/*
 * Hosts the overdue-debt list. injectDependencies builds the view model from TelraLiaInnerApi's
 * list factory. initContent then binds events to the lifecycle, hands over the opened credit id
 * from the intent, starts loading and sets the Compose content.
 */
package ru.melrano.mobile.feature.efs.telralia.impl.presentation.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locator.ServiceLocator
import overduedebt.OverdueDebtListViewModel
import overduedebt.loadOverdueDebtList
import theme.ComposeHelper
import ui.handleOverdueDebtListEvent
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.telralia.api.di.TelraLiaApi
import ru.melrano.mobile.feature.efs.telralia.impl.di.inner.TelraLiaInnerApi

internal class OverdueDebtListActivity: BaseActivity() {

    lateinit var viewModel: OverdueDebtListViewModel

    override fun initContent(state: Bundle?) {
        viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { event -> handleOverdueDebtListEvent(this, event) }
            .launchIn(lifecycleScope)

        // getStringExtra returns null when the extra is absent, so openedCreditId may be null;
        // unlike the detail screen, no orEmpty is applied.
        viewModel.openedCreditId = intent.getStringExtra(KEY_OPENED_CREDIT_ID)

        // Loading runs in viewModelScope rather than lifecycleScope, so it follows the view
        // model's lifetime and is not cancelled when this activity alone is destroyed.
        // openedCreditId is set before the launch.
        viewModel.viewModelScope.launch {
            viewModel.loadOverdueDebtList()
        }

        setContent {
            ComposeHelper.Theme { OverdueDebtListContent(this) }
        }
    }

    override fun injectDependencies() {
        val commonApi = ServiceLocator.get<TelraLiaApi, TelraLiaInnerApi>(
            TelraLiaApi::class.java,
            TelraLiaInnerApi::class.java,
        )

        viewModel = ViewModelProvider(this, commonApi.overdueDebtListFactory)[OverdueDebtListViewModel::class.java]
    }

    companion object {
        private const val KEY_OPENED_CREDIT_ID = "openedCreditId"
    }
}
