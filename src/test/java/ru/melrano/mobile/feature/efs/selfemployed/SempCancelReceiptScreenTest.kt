/*
 * Robolectric tests of the receipt cancel screen. The activity is opened with the intent the
 * launcher registers for it. The tests type a reason and press cancel, then check the receipt's
 * status and reason in the sempReceipts records. Another test refuses an empty reason, then swaps
 * in a launcher with no flow to reach the error path, which shows an alert and clears the cached
 * income.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.cancelreceipt.presentation.SempCancelReceiptWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SempCancelReceiptScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun open(intent: Intent): SempCancelReceiptWorkflowActivity {
        // setup() drives the activity to resumed, and idling afterwards runs any work posted
        // during start before the test reads texts.
        val activity = Robolectric.buildActivity(SempCancelReceiptWorkflowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        // getValue throws if the launcher registers no opener under this class name.
        return LauncherActivity.openers.getValue(SempCancelReceiptWorkflowActivity::class.java.name).invoke(context)
    }

    @Test
    fun cancelScreenShowsTheReceiptAndCancelsItWithTheReason() {
        val activity = open(launcherIntent())
        assertTrue("Receipt r-1001 for 15000 RUB: Website design" in activity.texts())

        activity.field("reason").text = "Returned to the client"
        activity.press("cancel")

        assertTrue("The receipt r-1001 was cancelled" in activity.texts())
        // first with a predicate picks the r-1001 record among all stored receipts.
        val receipt = BankBackend.records("sempReceipts").first { it["receiptId"] == "r-1001" }
        assertEquals("CANCELLED", receipt["status"])
        assertEquals("Returned to the client", receipt["cancelReason"])
    }

    @Test
    fun cancelRefusesAnEmptyReasonAndDropsTheIncomeCacheEvenWhenTheFlowFails() {
        val activity = open(launcherIntent())
        activity.press("cancel")
        // With an empty reason the receipt stays REGISTERED and the prompt is shown.
        assertEquals("REGISTERED", BankBackend.records("sempReceipts").first()["status"])
        assertTrue("Give the reason of the cancel" in activity.texts())

        // A launcher without a flow fails; the error alert is shown and the cached income is dropped all the same.
        activity.localDataSource.save("SEMP_INCOME_AND_TAX_CACHE_KEY", "cached")
        activity.launcher = receiptworkflow.SempCancelReceiptLauncher("")
        // Calling processCancelAction directly makes it use the swapped launcher. The cache entry
        // saved just before proves that the failure path cleared it.
        activity.processCancelAction()
        // Lets the alert fragment commit before it is looked up by its tag.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null)
        assertEquals(null, activity.localDataSource.get("SEMP_INCOME_AND_TAX_CACHE_KEY"))
    }
}
