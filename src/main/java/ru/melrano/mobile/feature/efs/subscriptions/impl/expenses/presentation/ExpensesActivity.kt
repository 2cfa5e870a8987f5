/*
 * Hosts the subscription expenses screens. A string map and an initial screen index are read from
 * the intent and sent to NotificationsViewModel as ScreenEvent.Init, and ExpensesContent renders
 * the UI from this activity's fields. Dependencies come from ExpensesInnerApi in initDependencies,
 * and both view models are created lazily from factories assigned there. While the activity is
 * started, ConfirmViewModel events either launch ExpensesLimitConfirmActivity, send Returned to
 * the expenses view model, or open a deeplink. A new intent resets the confirm flow and starts the
 * expenses flow again.
 */
package ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation

import analytics.MenuView
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import bundleargs.BundleArgs as BundleExtensions
import locator.ServiceLocator
import confirm.ConfirmViewModel
import confirmevents.ConfirmAction
import confirmevents.ConfirmEvent
import deeplinkapi.DeeplinkApi
import theme.ComposeHelper as AppThemes
import expensesdata.ClientsListResponse
import expensesdata.NotificationsRepository
import screen.ExpensesScreen
import expensesstate.NotificationsViewModel
import app.compose.screens.ScreenEvent
import expensesui.ExpensesViewModelFactory
import expensesui.PrimaryViewModelProvider
import expensesui.SecondaryViewModelProvider
import kotlinx.coroutines.launch
import scopes.LifecycleScopes
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.di.inner.ExpensesInnerApi
import viewmodel.ViewModelFactory
import java.util.HashMap

/**
 * Activity-экран расходов по подпискам
 */
class ExpensesActivity : BaseActivity() {

    companion object {

        /**
         * Индекс начального экрана по умолчанию
         */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Created on first access with launcherPrimary, so reading it before initDependencies assigns
     * that lateinit field throws UninitializedPropertyAccessException.
     */
    val expensesViewModel by viewModels<NotificationsViewModel> { launcherPrimary }

    /**
     * Same rule as expensesViewModel, here with launcherSecondary.
     */
    val confirmViewModel by viewModels<ConfirmViewModel> { launcherSecondary }

    lateinit var launcherPrimary: ViewModelFactory<NotificationsViewModel>

    lateinit var launcherSecondary: ViewModelFactory<ConfirmViewModel>

    lateinit var analyticsPlugin: MenuView

    lateinit var router: NotificationsRepository

    lateinit var navigator: ClientsListResponse

    lateinit var viewModelFactory: ExpensesViewModelFactory

    /**
     * Handles an intent delivered to this existing activity. The confirm flow is reset first, then
     * the expenses flow is initialised again with the new map. An intent without the arg_param map
     * changes nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val component = intent.extras?.let { BundleExtensions.getSerializableCompat(it, "arg_param", HashMap::class.java) }

        if (component != null) {
            // A missing key gives DEFAULT_VALUE, so the first ExpensesScreen entry is used; a
            // value of 1 selects ExpensesScreen.entries[1], and an index outside the entries range
            // throws IndexOutOfBoundsException.
            val initialScreen = intent.extras?.getInt("arg_param_initial_screen", DEFAULT_VALUE)
            confirmViewModel.handleAction(ConfirmAction.Reset)
            expensesViewModel.handleEvent(
                ScreenEvent.Init(
                    component as Map<String, @JvmSuppressWildcards String?>,
                    initialScreen = ExpensesScreen.entries[initialScreen ?: DEFAULT_VALUE]
                )
            )
        }
    }


    /**
     * Sends the first Init from the launching intent before setContent, using the same parsing as
     * onNewIntent, and then starts collecting confirm events.
     */
    override fun initScreen(savedState: Bundle?) {
        val component = intent.extras?.let { BundleExtensions.getSerializableCompat(it, "arg_param", HashMap::class.java) }
        if (component != null) {
            val initialScreen = intent.extras?.getInt("arg_param_initial_screen", DEFAULT_VALUE)
            expensesViewModel.handleEvent(
                ScreenEvent.Init(
                    component as Map<String, @JvmSuppressWildcards String?>,
                    initialScreen = ExpensesScreen.entries[initialScreen ?: DEFAULT_VALUE]
                )
            )
        }
        // ExpensesContent reads view models and the analytics plugin straight from this activity,
        // so it relies on initDependencies having run.
        setContent {
            AppThemes.Theme {
                ExpensesContent(this)
            }
        }

        LifecycleScopes.scopeOf(this).launch {
            // Collection restarts each time the activity reaches STARTED and is cancelled when it
            // drops below that state, so confirm events are not handled while the activity is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                confirmViewModel.events.collect { event ->
                    when (event) {
                        is ConfirmEvent.OpenLimit -> {
                            val hashMap = event.limit.params
                            val intent = Intent(this@ExpensesActivity, ExpensesLimitConfirmActivity::class.java)
                            // Params are copied into a HashMap so the extra is Serializable;
                            // ExpensesLimitConfirmActivity reads it back under the same arg_param
                            // key.
                            intent.putExtra("arg_param", HashMap(hashMap))
                            startActivity(intent)
                        }

                        ConfirmEvent.Completed -> {
                            // Completion of the confirm flow is forwarded to the expenses view
                            // model as ScreenEvent.Returned.
                            expensesViewModel.handleEvent(ScreenEvent.Returned)
                        }

                        is ConfirmEvent.OpenDeeplink -> {
                            val deeplinkApi = ServiceLocator.registry.get(DeeplinkApi::class.java)
                            val uri = deeplinkApi.getUriManager().parse(event.deeplink)
                            // A deeplink that the UriManager cannot parse is dropped without any
                            // further action.
                            if (uri != null) {
                                deeplinkApi.getDeeplinkFacade().open(DeeplinkUri.of(uri))
                            }

                        }
                    }
                }
            }
        }
    }

    override fun inject() {
        // Attaches ExpensesInnerApi to ServiceLocator; initDependencies reads it back from
        // ServiceLocator.registry.
        ServiceLocator.attach(ExpensesInnerApi::class.java)
    }

    override fun initDependencies() {
        val api = ServiceLocator.registry.get(ExpensesInnerApi::class.java)
        router = api.getRouter()
        analyticsPlugin = api.getAnalyticsPlugin()
        this@ExpensesActivity.viewModelFactory = api.getViewModelFactory()
        navigator = api.getNavigator()
        // Assigning both factories here is what lets the viewModels delegates above resolve. The
        // primary factory serves NotificationsViewModel and the secondary one serves
        // ConfirmViewModel.
        launcherPrimary = ViewModelFactory(PrimaryViewModelProvider(this, 0), null)
        launcherSecondary = ViewModelFactory(SecondaryViewModelProvider(this, 0), null)
    }
}
