/*
 * Hosts the pensions screens as a fragment back stack in one activity. initViewModel has to run
 * before onResume and observeViewModel, because both read the lateinit view model. It builds one
 * screen state that the PensionsViewModel and the PensionScreensRouter share. observeViewModel
 * then sets the layout and connects the view model's streams to the observer functions. Card
 * actions reach the router through launchRouterAction.
 */
package ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity

import observers.alertObserver
import observers.closeObserver
import observers.eventObserver
import observers.stateObserver
import router.PensionScreensRouter
import router.routerAction
import pensionsviewmodel.PensionsViewModel
import locator.ServiceLocator
import analytics.event.SourceBase
import app.structure.CardModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import kotlinx.coroutines.launch
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.pension.api.di.PensionsApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsInnerApi
import ru.melrano.mobile.feature.efs.insurance.pension.lib.impl.databinding.PensionsBaseActivityBinding

public class PensionsActivity : BaseActivity() {

    internal val binding by lazy {
        PensionsBaseActivityBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first use in onResume. It is null when the extra is missing or is not a Map.
     */
    private val requestMap: Map<*, *>? by lazy {
        intent.getSerializableExtra("REQUEST_MAP") as? Map<*, *>
    }

    private lateinit var viewModel: PensionsViewModel

    private lateinit var pensionScreensRouter: PensionScreensRouter

    override fun onResume() {
        super.onResume()
        // A pending request takes precedence. The intent's map is passed only while nothing is
        // pending; otherwise null is passed.
        if (viewModel.pendingRequest == null) {
            viewModel.restoreRequests(requestMap)
        } else {
            viewModel.restoreRequests(null)
        }
    }

    override fun onBackPressed() {
        // Popping is skipped after onSaveInstanceState, where FragmentManager would throw
        // IllegalStateException, and when one entry or none is left. With 2 entries, back pops to
        // 1; with 1, it finishes the activity.
        if (!supportFragmentManager.isStateSaved && supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun observeViewModel(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        viewModel.stateLiveData.observe(this, this::stateObserver)
        viewModel.eventLiveData.observe(this, this::eventObserver)
        viewModel.alertsSource.observe(this, this::alertObserver)
        viewModel.closeEvent.observe(this, this::closeObserver)
    }

    override fun initViewModel() {
        val pensionInnerApi = ServiceLocator.findInner(PensionsApi::class.java, PensionsInnerApi::class.java)

        // This same state object is given to the view model factory below and to the router at the
        // end.
        val screenState = pensionInnerApi.stateFactory.create()

        // ViewModelProvider reuses a retained PensionsViewModel if one exists, so the initial
        // state and screen id apply only when it is first created. A missing INITIAL_SCREEN_ID
        // extra gives null.
        viewModel = ViewModelProvider(
            owner = this,
            factory = pensionInnerApi.viewModelProviderFactory
                .createFactory(
                    initialState = screenState,
                    initialScreenId = intent?.getStringExtra("INITIAL_SCREEN_ID")
                )
        )[PensionsViewModel::class.java]

        pensionScreensRouter = pensionInnerApi.routerFactory.create(screenState)
    }

    internal fun launchRouterAction(screenEvent: Pair<SourceBase, CardModel>) {
        // Runs in lifecycleScope, so the router work is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            pensionScreensRouter.routerAction(
                source = screenEvent.first,
                activity = this@PensionsActivity,
                card = screenEvent.second
            )
        }
    }

    public companion object IntentFactory {
        public fun createIntent(
            context: Context,
            initialScreenId: String? = null
        ): Intent =
            Intent(context, PensionsActivity::class.java)
                .putExtra("INITIAL_SCREEN_ID", initialScreenId)
                .putExtra("REQUEST_MAP", null as? Serializable)
    }
}
