/*
 * Hosts the my-income screen in Compose and relays its events. A click on an item calls the router
 * and opens the receipt unbind flow, a long click only calls the router, and a deeplink is opened
 * before the activity closes. initDependencies fills every lateinit field and starts two
 * coroutines on a second view model: one loads the page info, the other forwards each filter
 * period to the screen's view model. The activity also lays an empty full-size container over the
 * content and, as the filter's SelectionListener, pops the back stack when the filter finishes.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2

import selfemployed.analytics.MyIncomeReceiptListView
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import deeplink.DeeplinkUriNavigator
import injector.ComponentInjector
import injectorapi.ComponentInjectorApi
import kotlinx.coroutines.launch
import locator.ServiceLocator
import myincome.MyIncomeViewModel
import myincome.PageInfoLoader
import myincome.SempMyIncomeNavigator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.di.SempMyIncomeInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.filter.root.SempMyIncomeFilterFragment
import screen.ScreenViewModel
import ui.ContentContainer
import viewmodel.SempMyIncomeV2ViewModel

class SempMyIncomeV2Activity : BaseActivity(), SempMyIncomeFilterFragment.SelectionListener {

    lateinit var viewModel: SempMyIncomeV2ViewModel
    lateinit var uriNavigator: DeeplinkUriNavigator
    lateinit var clickHandler: SempMyIncomeNavigator
    lateinit var componentInjector: ComponentInjector
    lateinit var router: MyIncomeReceiptListView

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            // The scope is tied to this composition, so a deeplink coroutine launched in it is
            // cancelled if the composition leaves.
            val scope = rememberCoroutineScope()
            ContentContainer {
                viewModel.initialize()
                ScreenViewModel(
                    activity = this@SempMyIncomeV2Activity,
                    viewModel = viewModel,
                    onBackPressed = { finish() },
                    onEvent = { event ->
                        if (event is Event.AddAccountOrCardToShowcase.Click) {
                            router.clickReceiptUnbind("due")
                            // The item's title goes as the amount and its description as the
                            // receipt data, and this screen always asks for a refresh.
                            clickHandler.openReceiptUnbindFlowScreen(
                                receiptId = event.data.itemId,
                                receiptAmount = event.data.title,
                                receiptData = event.data.description,
                                isNeedRefresh = true
                            )
                        } else if (event is Event.AddAccountOrCardToShowcase.LongClick) {
                            router.clickAddAccountOrCardToShowcase()
                        }
                    },
                    onNavigate = { deeplink: String ->
                        // Opens the link, then closes the screen
                        scope.launch {
                            uriNavigator.openUri(this@SempMyIncomeV2Activity, deeplink)
                            finish()
                        }
                    },
                    clickHandler = clickHandler
                )
            }
        }
        // The container the navigator adds the filter into, over the content.
        addContentView(FrameLayout(this).apply { id = R.id.root }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * onCreateContent reads the lateinit fields set here, so this must run before it, or the first
     * read throws UninitializedPropertyAccessException.
     */
    override fun initDependencies() {
        val apiImpl = ServiceLocator.featureLocator
            .get(SempMyIncomeInnerApi::class.java)
        clickHandler = apiImpl.getPaymentsRouter()
        uriNavigator = apiImpl.getResourceManager()
        router = apiImpl.getMyIncomeAnalytics()
        // Scoped to this activity, so the same instance comes back across configuration changes.
        viewModel = ViewModelProvider(
            this,
            apiImpl.getSempMyIncomeV2ViewModel()
        ).get(SempMyIncomeV2ViewModel::class.java)
        // The filter's view model, shared with the filter opened over this screen: it gets the page's
        // texts, and the list shows the period it applies.
        val myIncomeViewModel = ViewModelProvider(this, apiImpl.getReceiptActions()).get(MyIncomeViewModel::class.java)
        // Both coroutines run in lifecycleScope and are cancelled when the activity is destroyed.
        // Being separate, the load and the collection below run at once.
        lifecycleScope.launch { PageInfoLoader(myIncomeViewModel).load() }
        // Only periodFilterType is passed on from each filter state. For example, picking a new
        // period in the filter updates the period the list shows.
        lifecycleScope.launch { myIncomeViewModel.filterState.collect { viewModel.showPeriod(it.periodFilterType) } }
        // Built for this activity, so the injector it creates belongs to this screen.
        componentInjector = ServiceLocator.featureLocator.get(ComponentInjectorApi::class.java)
            .getComponentInjectorFactory().create(this)
    }

    /** The filter closes (applied, reset or left): it leaves the screen. */
    override fun onPeriodPicked() {
        // The pop is asynchronous and removes the most recent back-stack entry. If the back stack
        // is empty, it does nothing.
        supportFragmentManager.popBackStack()
    }

}
