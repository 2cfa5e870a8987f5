/*
 * Robolectric tests of the DradaLio Compose screen, opened through openScreen, which shows one of
 * three things: a contract's statements fetched from the back end, a message handed in as a
 * parcelable extra, or a server error banner. Text checks read the semantics nodes of its compose
 * views in order, and taps go through performClick with the node's text. Tapping a statement
 * starts the same activity again with the contract id and a message built from that statement.
 */
package ru.melrano.mobile.feature.efs.insurance

import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioMessage
import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.presentation.main.DradaLioActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class DradaLioActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Texts of all compose nodes of the activity in node order, skipping nodes without text.
     */
    private fun DradaLioActivity.texts() = AbstractComposeView.nodesOf(this).mapNotNull { it.text }

    @Test
    fun historyShowsTheContractsStatementsFromTheBackEnd() {
        val texts = openScreen(DradaLioActivity::class.java).texts()

        // Each statement adds three texts in order: its title, its message, then its status.
        assertEquals(
            listOf(
                "Flat flooding claim", "The payout was sent to your card", "Paid out",
                "Broken window claim", "We will answer within 10 days", "Under review",
            ),
            texts,
        )
    }

    @Test
    fun aMessageGivenToTheScreenIsShownInPlaceOfTheHistory() {
        val activity = openScreen(DradaLioActivity::class.java) {
            putExtra("extraMessageModel", DradaLioMessage("Statement received", "We will call you back"))
        }

        assertEquals(listOf("Statement received", "We will call you back"), activity.texts())
    }

    @Test
    fun aServerErrorShowsItsBannerInPlaceOfTheHistory() {
        // The back end answers an unknown contract id with an error whose title and description
        // fill the banner, followed by the Close button.
        val activity = openScreen(DradaLioActivity::class.java) { putExtra("contractIdKey", "ins-unknown") }

        assertEquals(listOf("Contract not found", "No contract ins-unknown", "Close"), activity.texts())

        AbstractComposeView.findIn(activity.window.decorView).first().performClick("Close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aStatementTappedOpensItsStatus() {
        val activity = openScreen(DradaLioActivity::class.java)

        AbstractComposeView.findIn(activity.window.decorView).first().performClick("Broken window claim")
        val started = shadowOf(activity).nextStartedActivity

        // The started screen is this same activity; the tapped second statement gives contract id
        // ins-1 and a message whose title is the status and whose text is the statement's message.
        assertEquals(DradaLioActivity::class.java.name, started.component!!.className)
        assertEquals("ins-1", started.getStringExtra("contractIdKey"))
        // The getParcelableExtra overload without a class argument is deprecated on newer API
        // levels.
        @Suppress("DEPRECATION")
        assertEquals(DradaLioMessage("Under review", "We will answer within 10 days"), started.getParcelableExtra<DradaLioMessage>("extraMessageModel"))
    }
}
