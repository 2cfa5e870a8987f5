/*
 * Robolectric tests cover the safe-box workflow screens against the in-memory bank backend. These
 * are the operation history of an agreement and its prolongation, where the rent is prolonged or
 * an account link is followed. Fields and buttons are reached by key through field and press, and
 * outcomes are checked in the shown texts and in the backend's "safeBoxAgreements" records.
 */
package ru.melrano.mobile.feature.efs.safebox

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.EfsSafeBoxesHistoryActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.SafeBoxesWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SafeBoxesWorkflowScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun theHistoryShowsTheLastOperationOfTheAgreementItIsOpenedFor() {
        val screen = openScreen(EfsSafeBoxesHistoryActivity::class.java)

        assertTrue("Operations of Safe box M, No. 117" in screen.texts())
        assertTrue("Rent prolonged for 180 days" in screen.texts())
        // The office is read from the field keyed "office", not from the shown texts.
        assertEquals("Moscow, Tverskaya st. 12", screen.field("office").text.toString())
    }

    @Test
    fun theProlongationStartsForTheAgreementAndProlongsItsRent() {
        val screen = openScreen(SafeBoxesWorkflowActivity::class.java)
        assertTrue("Prolong the rent of Safe box M, No. 117" in screen.texts())

        // Setting the "days" field before pressing "prolong" submits 90 days. The last operation
        // stored in the backend is rewritten to match.
        screen.field("days").text = "90"
        screen.press("prolong")

        assertTrue("The rent of Safe box M, No. 117 is prolonged for 90 days" in screen.texts())
        assertEquals("Rent prolonged for 90 days", BankBackend.records("safeBoxAgreements").first()["lastOperation"])
    }

    @Test
    fun theProlongationsAccountLinkOpensTheAccountOpeningThroughItsHandler() {
        val screen = openScreen(SafeBoxesWorkflowActivity::class.java)

        screen.press("openAccount")

        // The account link starts a view intent with the account-opening address and finishes the
        // workflow screen.
        assertEquals("app://accounts/open", shadowOf(screen).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
        // Following the link changes nothing in the backend: the agreement keeps the seeded
        // 180-day operation.
        assertEquals("Rent prolonged for 180 days", BankBackend.records("safeBoxAgreements").first()["lastOperation"])
    }
}
