/*
 * Robolectric tests open the Compose-based loan details screen against BankBackend and read its
 * text through AbstractComposeView's node helpers. They check the loan carousel, the selected
 * loan's header and parameters, that Back finishes the activity, that tapping another loan swaps
 * the details for that loan's, and that an id the back end lacks leaves only Back and a not-found
 * message.
 */
package ru.melrano.mobile.feature.efs.loan

import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class LoanDetailsActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Collects the text of every Compose node in this activity in node order, skipping nodes that
     * have no text.
     */
    private fun LoanDetailsActivity.texts() = AbstractComposeView.nodesOf(this).mapNotNull { it.text }

    @Test
    fun loanDetailsShowTheLoansHeaderAndParametersAndBackClosesThem() {
        val activity = openScreen(LoanDetailsActivity::class.java)

        // Take(10) limits the check to the header and the first parameter pair, since more
        // parameters follow.
        assertEquals(
            listOf("Back", "Consumer loan", "Car loan", "Debt", "412 300.00 RUB", "Next payment 12 350.00 RUB on 15.02.2026",
                "Repaid early: 3 times", "Active", "Loan amount", "500 000.00 RUB"),
            activity.texts().take(10),
        )

        // The first compose view found under the decor view receives a click on the node labelled
        // "Back".
        AbstractComposeView.findIn(activity.window.decorView).first().performClick("Back")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anotherLoanTappedInTheCarouselShowsItsDetails() {
        val activity = openScreen(LoanDetailsActivity::class.java)

        // Tapping the second carousel title selects that loan; the whole text list is then
        // compared, so the car loan shows one parameter row fewer than the consumer loan.
        AbstractComposeView.findIn(activity.window.decorView).first().performClick("Car loan")
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("Back", "Consumer loan", "Car loan", "Debt", "186 000.00 RUB", "Next payment 8 100.00 RUB on 10.03.2026",
                "Active", "Loan amount", "300 000.00 RUB"),
            activity.texts(),
        )
    }

    @Test
    fun aLoanTheBackEndDoesNotListFailsTheScreen() {
        // The back end lists no loan with id "credit-x", so only Back and the error message are
        // left on screen.
        val activity = openScreen(LoanDetailsActivity::class.java) { putExtra("EXTRA_LOAN_ID", "credit-x") }

        assertEquals(listOf("Back", "Loan credit-x was not found"), activity.texts())
    }
}
