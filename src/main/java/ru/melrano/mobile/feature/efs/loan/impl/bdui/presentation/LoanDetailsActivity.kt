/*
 * Hosts the loan details screen on Android. initViewModel fetches a component from the service
 * locator and takes the view model factory and the navigator from it. initContent reads the loan
 * id from the intent and sets a Compose view that renders the view model's state. It then starts
 * the details load and listens for side effects, which close the screen or navigate. initContent
 * needs initViewModel to have run first, because it throws if the view model is still null.
 */
package ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.sber.nova.composecore.theming.NovaTokens
import ru.melrano.mobile.core.activity.BaseActivity
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.CloseScreenEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.LoadLoanDetailsBlock
import ru.melrano.mobile.feature.efs.loan.impl.bdui.effects.NavigateEffect
import ru.melrano.mobile.feature.efs.loan.impl.bdui.navigation.LoanDetailsNavigator
import ru.melrano.mobile.feature.efs.loan.impl.bdui.screen.ScreenContent
import ru.melrano.mobile.feature.efs.loan.impl.di.main.EfsLoanFeatureInnerApi
import systemui.rememberSystemUiController

class LoanDetailsActivity : BaseActivity() {

    private var viewModel: LoanDetailsViewModel? = null
    private var navigator: LoanDetailsNavigator? = null

    override fun initContent(savedInstanceState: Bundle?) {
        // This throws IllegalStateException when initViewModel has not set the field before this
        // point.
        val viewModel = viewModel ?: error("viewModel has not been initialized")
        // If the "EXTRA_LOAN_ID" extra is missing, the screen fails at once with
        // IllegalStateException.
        val loanId = intent.getStringExtra("EXTRA_LOAN_ID")
            ?: error("loanId argument must present")

        // Content is drawn behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(
            ComposeView(this).apply {
                setContent {
                    // The state is collected only while the lifecycle is at least STARTED, and
                    // each new value causes recomposition.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    rememberSystemUiController().setSystemBarsColor(NovaTokens.systemBarsColor)
                    // remember keyed on viewModel keeps one function reference, so ScreenContent
                    // does not get a new lambda on every recomposition.
                    ScreenContent(state, remember(viewModel) { viewModel::onIntent })
                }
            }
        )

        // The load runs in viewModelScope, not the activity scope. Every call to initContent
        // starts another load.
        viewModel.viewModelScope.launch {
            LoadLoanDetailsBlock(
                viewModel = viewModel,
                loanId = loanId,
            )
        }

        // This collection is cancelled when the activity is destroyed. A recreated activity
        // subscribes again.
        lifecycleScope.launch {
            viewModel.sideEffectsObservable.collect { sideEffect ->
                when (sideEffect) {
                    is CloseScreenEffect -> finish()
                    is NavigateEffect -> navigator?.navigationEffect(sideEffect.screen)?.invoke(this@LoanDetailsActivity)
                    else -> Unit
                }
            }
        }
    }

    override fun initViewModel() {
        // One looked-up component supplies both the view model factory and the navigator.
        val appComponent =
            ServiceLocator.lookup(
                EfsLoanFeatureApi::class.java,
                EfsLoanFeatureInnerApi::class.java
            )
        val bduiProvider = appComponent.getBduiProvider()
        // Because the activity is the owner, the same view model instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, bduiProvider)[LoanDetailsViewModel::class]
        navigator = appComponent.getFeatureHelper()
    }
}
