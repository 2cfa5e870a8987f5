/*
 * Hosts the insurance coverage screen. It reads the title, contract id and source from the
 * launching intent, draws InsuranceScreen with Compose inside a light Material theme, and starts a
 * load job. The view model is the one object shared by the screen and CoverageLoadCoroutine, so
 * whatever the loader produces reaches the UI through it. Row taps return through onAction, which
 * handles only opening risks. The last two callbacks handed to InsuranceScreen both finish the
 * activity.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewModelScope
import app.insurance.coverage.CoverageLoadCoroutine
import app.insurance.coverage.CoverageViewModel
import app.insurance.coverage.InsuranceScreen
import coveragestate.CoverageAction
import listitems.ActionInterface
import listitems.ItemAction
import listitems.ItemModel
import listitems.ListItemModel
import listrender.CompoundRenderer
import coveragedeps.CoverageDeps
import kotlinx.coroutines.launch
import locator.ServiceLocator
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.di.InsuranceCoverageApi

class InsuranceCoverageActivity : BaseActivity() {

    private val viewModel: CoverageViewModel by viewModels { CoverageViewModel.Factory }

    /**
     * Looked up while the activity object is constructed, before onCreateActivity runs.
     */
    private val coverageApi: CoverageDeps = ServiceLocator.FeatureLocator.apiFor(InsuranceCoverageApi::class.java)
        .run {
            getCoverageDeps()
        }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // Each of the three extras can be null if the key is absent or the intent has no extras.
        // They are passed on to the loader without checks.
        val screenTitle = intent.extras?.getString("EXTRA_SCREEN_TITLE")
        val contractId = intent.extras?.getString("EXTRA_CONTRACT_ID")
        val source = intent.extras?.getString("EXTRA_SOURCE")
        setContent {
            // The coverage content, inside the theme wrapper.
            Screen {
                InsuranceScreen(viewModel, itemRenderer, ::onAction, ::finish, ::finish)
            }
        }
        val contractLoadCoroutine = CoverageLoadCoroutine(
            viewModel,
            contractId,
            screenTitle,
            source
        )
        // Launched in viewModelScope, so the job is tied to the view model's lifetime rather than
        // the activity's. Each call of onCreateActivity, including one after recreation, starts
        // another run.
        viewModel.viewModelScope.launch { contractLoadCoroutine.run() }

    }

    /** Draws each row of the coverage list as the risks screen draws its rows. */
    private val itemRenderer = object : CompoundRenderer {
        @Composable
        override fun Render(item: ListItemModel, onAction: (ItemAction) -> Unit) = Unit

        @Composable
        override fun render(item: ItemModel, onAction: (ItemAction) -> Unit) =
            RiskItemRenderer.Render(item) { (it as? ItemAction)?.let(onAction) }
    }

    /** A covered item opens its risks through the screen's navigator. */
    private fun onAction(action: ActionInterface) {
        // Every other action is ignored.
        if (action is CoverageAction.OpenRisks) viewModel.coverageLauncher.showRisks(this, action.risks)
    }

    @Composable
    private fun Screen(content: @Composable () -> Unit) {
        // Only these three colours are overridden; the rest keep the lightColors defaults.
        MaterialTheme(
            colors = lightColors(
                primary = Color.Transparent,
                background = colorResource(id = R.color.background_screen),
                surface = Color.White
            )
        ) {
            content()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
