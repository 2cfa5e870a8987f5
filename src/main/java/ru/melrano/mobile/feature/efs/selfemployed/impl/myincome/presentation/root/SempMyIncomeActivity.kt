package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import filter.FilterState
import intents.IntentExtras
import kotlinx.coroutines.launch
import locator.ServiceLocator
import models.MyIncomeScreenState
import myincome.AlertDescriptionCollector
import myincome.FilterTypeCollector
import myincome.LifecycleCollector
import myincome.MyIncomeViewModel
import myincome.PageInfoLoader
import myincome.ScreenStateLauncher
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType
import snackbar.SnackbarBuilder

/**
 * The first "My income" screen, opened on the page of KEY_PAGE_TYPE (receipts or transfers): it
 * shows the page and the filter's period, redrawn by its collectors as either changes, and the
 * view model's errors as alerts. Its receipt and transfer lists are in no file of the app.
 */
class SempMyIncomeActivity : BaseActivity() {

    internal lateinit var viewModel: MyIncomeViewModel
    private lateinit var state: TextView

    /** The screen's views; its root is where the view model's messages show as snackbars. */
    internal val binding = ViewBinding { state }

    /** The snackbar last shown. */
    internal var snackbar: SnackbarBuilder? = null

    override fun initDependencies() {
        viewModel = ViewModelProvider(this, ServiceLocator.getApi(SempMyIncomeInnerApi::class.java).getReceiptActions())
            .get(MyIncomeViewModel::class.java)
        lifecycleScope.launch { PageInfoLoader(viewModel).load() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        state = TextView(this)
        setContentView(state)
        val pageType = IntentExtras.getParcelable(intent, "KEY_PAGE_TYPE")
        viewModel.screenState.value =
            if (pageType == SempMyIncomePageType.Transfers) MyIncomeScreenState.InTransferState else MyIncomeScreenState.CreatedReceiptsState
        lifecycleScope.launch { ScreenStateLauncher(this@SempMyIncomeActivity).start() }
        lifecycleScope.launch { FilterTypeCollector(this@SempMyIncomeActivity).collect() }
        lifecycleScope.launch { LifecycleCollector(this@SempMyIncomeActivity).collect() }
        lifecycleScope.launch {
            viewModel.errorState.collect { AlertDescriptionCollector(this@SempMyIncomeActivity).emit(it) }
        }
    }

    /** Shows the page the screen is on and the period its lists are filtered by. */
    fun updateScreen(filter: FilterState, screenState: MyIncomeScreenState) {
        val page = if (screenState is MyIncomeScreenState.InTransferState) "Transfers" else "Receipts"
        state.text = "$page: ${filter.periodFilterType.item().text}"
    }
}
