/*
 * Walks the operation-choice screen, built with Compose, from its opening to the loan it leads to.
 * After setup and after every tap the main looper is idled, so posted Compose work has run before
 * texts are read. texts() and tap() both go through the nodes AbstractComposeView exposes for the
 * screen. The test follows the running total as operations are toggled and checks that Continue
 * starts the loan workflow only when something is chosen.
 */
package ru.melrano.mobile.feature.efs.pointofsale

import android.os.Looper
import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist.PosKspListActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class PosKspListScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun choosesTheOperationsChecksTheirTotalAndContinuesToTheLoanAfterPurchase() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(PosKspListActivity::class.java.name).invoke(context)
        val screen = Robolectric.buildActivity(PosKspListActivity::class.java, intent).setup().get()
        // Runs the work posted to the main looper, so the first composition is done before any
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        fun texts() = AbstractComposeView.nodesOf(screen).mapNotNull { it.text }
        fun tap(text: String) {
            AbstractComposeView.nodesOf(screen).first { it.text?.contains(text) == true }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The operation the screen was opened for is chosen: its amount is the total.
        assertTrue(texts().toString(), "45\u00A0990\u00A0₽" in texts())

        // With nothing chosen the total is under the limit, and Continue goes nowhere.
        tap("Electronics store")
        assertTrue("0\u00A0₽" in texts())
        tap("Continue")
        assertNull(shadowOf(screen).nextStartedActivity)

        tap("Electronics store")
        // A tap toggles an operation: re-choosing electronics and adding furniture gives 45 990 +
        // 28 500 = 74 490.
        tap("Furniture salon")
        assertTrue("74\u00A0490\u00A0₽" in texts())
        tap("Continue")

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PosWorkflow2Activity::class.java.name, next.component!!.className)
        // The loan screen is told which flow to run through the EXTRA_FLOW_NAME extra.
        assertEquals("postLoanFlow", next.getStringExtra("EXTRA_FLOW_NAME"))
        val loan = Robolectric.buildActivity(PosWorkflow2Activity::class.java, next).setup().get()
        // The total reaches the loan screen as a plain decimal with two places and a currency
        // code, not in the list's formatting.
        assertTrue(loan.texts().toString(), "A loan for purchases of 74490.00 RUB" in loan.texts())
    }
}
