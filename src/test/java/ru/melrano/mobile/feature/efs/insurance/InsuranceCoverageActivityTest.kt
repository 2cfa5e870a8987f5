/*
 * Robolectric tests of the insurance coverage screen and the risks screen it leads to. The open
 * helper builds the activity, drains the main looper, and reads the state flow of the
 * CoverageViewModel obtained through the activity as ViewModelStoreOwner; that yields the instance
 * already stored there if the screen created one under the default key. The tests check how the
 * back end's coverage maps into list items and actions, what the compose nodes show, how a covered
 * item's risks open, and the failure state for an unknown contract id. Every test starts from a
 * reset BankBackend.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.content.Intent
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ViewModelProvider
import app.insurance.coverage.CoverageViewModel
import coveragestate.ContentState
import coveragestate.CoverageAction
import listitems.ComboItem
import listitems.Footer
import listitems.HeaderItem
import listitems.Plain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.InsuranceCoverageActivity
import ru.melrano.mobile.feature.efs.insurance.display.contract.coverage.presentation.TorlaRiaRiskComboActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class InsuranceCoverageActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Idling the looper before reading stateFlow.value lets work posted to the main thread finish;
     * read too early, the state may not be loaded yet and the casts in the tests would throw
     * ClassCastException.
     */
    private fun open(intent: Intent): ContentState {
        val activity = Robolectric.buildActivity(InsuranceCoverageActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return ViewModelProvider(activity, CoverageViewModel.Factory)[CoverageViewModel::class.java].stateFlow.value
    }

    /**
     * Uses the launcher's registered opener, so the tests get the same extras the launcher passes.
     */
    private fun launcherIntent(): Intent =
        LauncherActivity.openers.getValue(InsuranceCoverageActivity::class.java.name).invoke(RuntimeEnvironment.getApplication())

    @Test
    fun coverageOpensFromTheLauncherWithTheContractsCoverageFromTheBackEnd() {
        val state = open(launcherIntent()) as ContentState.ContentLoadedState

        assertEquals("Property insurance", state.title)
        assertEquals("Policy 001-77 until 31.12.2027", state.subtitle)
        // Mapping each item to a "kind:title" string lets one equality check both the order and
        // the cell type; unknown kinds fall back to toString so they still appear in a failure
        // message.
        val titles = state.items.map {
            when (it) {
                is HeaderItem -> "header:${it.title}"
                is ComboItem -> "combo:${it.title}"
                is Plain -> "plain:${it.title}"
                is Footer -> "footer:${it.text}"
                else -> it.toString()
            }
        }
        // Two sections: covered items under the first header, closed by a footer, then available
        // items under the second header. The next test relies on these indexes: 1 Fire, 2 Flood, 5
        // Theft, 6 Glass.
        assertEquals(
            listOf("header:What the policy covers", "combo:Fire", "plain:Flood", "footer:Full terms are in the policy rules",
                "header:You can add", "combo:Theft", "combo:Glass"),
            titles,
        )
    }

    @Test
    fun coveredItemsOpenTheirRisksAndAvailableItemsTheirDeeplinkOrTheProduct() {
        val items = (open(launcherIntent()) as ContentState.ContentLoadedState).items

        // A covered item with an image is a combo cell whose status is shown; one without is a plain cell.
        val fire = items[1] as ComboItem
        assertEquals("Active", fire.selectionSummary)
        assertTrue(fire.selectionSummaryVisibility)
        val risks = (fire.action as CoverageAction.OpenRisks).risks
        assertEquals("Fire risks", risks.coverageInfoTitle)
        // Only the last risk in the list hides its divider.
        assertEquals(listOf("Belongings" to false, "Finish" to true), risks.coverageInfoItems.map { it.title to it.hideDivider })
        // Flood, the plain cell, is drawn without a divider.
        assertFalse((items[2] as Plain).showDivider)

        // Theft and Glass show the two kinds of action an available item carries: OpenProduct with
        // the contract id and an item key, and OpenDeeplink with a link and a key.
        assertEquals(CoverageAction.OpenProduct("ins-1", "theft"), (items[5] as ComboItem).action)
        assertEquals(CoverageAction.OpenDeeplink("app:insurance/glass", "glass"), (items[6] as ComboItem).action)
    }

    @Test
    fun aCoveredItemsRisksOpenOnTheRisksScreenWithTheBackEndsRisks() {
        val coverage = Robolectric.buildActivity(InsuranceCoverageActivity::class.java, launcherIntent()).setup().get()
        ShadowLooper.idleMainLooper()
        val shown = AbstractComposeView.nodesOf(coverage).mapNotNull { it.text }
        // The first four texts are pinned as title, subtitle, first header and first item; the
        // rest are only checked for presence, since their order among other nodes is not fixed
        // here.
        assertEquals(listOf("Property insurance", "Policy 001-77 until 31.12.2027", "What the policy covers", "Fire"), shown.take(4))
        assertTrue(shown.containsAll(listOf("Flood", "You can add", "Theft", "Glass")))

        // A tap on the covered item's row opens its risks through the coverage screen's navigator.
        AbstractComposeView.nodesOf(coverage).first { it.text == "Fire" }.onClick!!.invoke()
        val started = shadowOf(coverage).nextStartedActivity
        assertEquals(TorlaRiaRiskComboActivity::class.java.name, started.component!!.className)
        // The launcher opens the risks screen with the same covered item.
        val fromLauncher = LauncherActivity.openers.getValue(TorlaRiaRiskComboActivity::class.java.name).invoke(coverage)
        // Equal risk-title extras show that the launcher and the coverage screen's navigator build
        // the same payload for the risks screen.
        assertEquals(started.extras!!.get("EXTRA_RISK_TITLE_BLOCK"), fromLauncher.extras!!.get("EXTRA_RISK_TITLE_BLOCK"))
        // The risks screen is built from the very intent the coverage screen started.
        val risks = Robolectric.buildActivity(TorlaRiaRiskComboActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()

        val nodes = AbstractComposeView.nodesOf(risks)
        // Order: item title, risks title, then each risk's title followed by its amount.
        assertEquals(
            listOf("Fire", "Fire risks", "Belongings", "500 000 RUB", "Finish", "300 000 RUB"),
            nodes.mapNotNull { it.text },
        )
        // The item's title on top closes the screen.
        nodes.first { it.text == "Fire" }.onClick!!.invoke()
        assertTrue(risks.isFinishing)
    }

    @Test
    fun aContractTheBackEndDoesNotKnowShowsTheServersError() {
        // Built by hand rather than through the launcher so the contract id can name one the back
        // end does not have.
        val intent = Intent(RuntimeEnvironment.getApplication(), InsuranceCoverageActivity::class.java)
            .putExtra("EXTRA_CONTRACT_ID", "ins-404")

        val state = open(intent) as ContentState.FailureState

        // The failure state carries the back end's error title and a description naming the
        // requested contract id.
        assertEquals("Contract not found", state.data.title.toString())
        assertEquals("No contract ins-404", state.data.description.toString())
    }
}
