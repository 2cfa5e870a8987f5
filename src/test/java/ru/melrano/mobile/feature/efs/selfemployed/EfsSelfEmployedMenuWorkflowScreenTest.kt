/*
 * Robolectric tests cover the self-employed menu workflow, which shows a receipt from its request
 * data and cancels it in the backend once a reason is given. The workflow screen is opened through
 * the launcher's registered opener, and the main looper is idled so the flow's first step is on
 * screen. A second test shows that a missing reason stays an inline message. A validation result
 * carrying the self-employed availability payload is what adds the alert fragment.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.presentation.workflow.EfsSelfEmployedMenuWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import validation.ValidateResult

@RunWith(RobolectricTestRunner::class)
class EfsSelfEmployedMenuWorkflowScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun open(): EfsSelfEmployedMenuWorkflowActivity {
        val context = RuntimeEnvironment.getApplication()
        // getValue throws if no opener is registered for the menu workflow activity.
        val intent = LauncherActivity.openers.getValue(EfsSelfEmployedMenuWorkflowActivity::class.java.name).invoke(context)
        val activity = Robolectric.buildActivity(EfsSelfEmployedMenuWorkflowActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun menuWorkflowStartsTheFlowOfItsRequestDataAndCancelsTheReceipt() {
        val activity = open()
        assertTrue("Receipt r-1001 for 15000 RUB: Website design" in activity.texts())

        // The reason has to be filled in before "cancel", or the flow stops with the message shown
        // in the next test.
        activity.field("reason").text = "Paid twice"
        activity.press("cancel")

        assertTrue("The receipt r-1001 was cancelled" in activity.texts())
        // first throws if no record with receipt id "r-1001" exists, instead of failing an
        // assertion.
        assertEquals("CANCELLED", BankBackend.records("sempReceipts").first { it["receiptId"] == "r-1001" }["status"])
    }

    @Test
    fun onlyTheSelfEmployedAvailabilityErrorGetsItsOwnAlert() {
        val activity = open()
        // Without a reason, cancel shows the message among the texts and opens no alert fragment.
        activity.press("cancel")
        assertTrue("Give the reason of the cancel" in activity.texts())
        assertNull(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))

        val payload = mapOf("SYSTEM" to "SELF_EMPLOYED_LK", "code" to "SELF_AVAILABLE_ERR_005", "message" to "The tax service is unavailable")
        // The failing result is handed straight to the activity. It holds one item with an empty
        // first map and the self-employed payload as its second argument.
        activity.onValidateResult(ValidateResult(false, listOf(ValidateResult.Item(emptyMap<String, Any>(), payload))))
        // The idle lets the alert's fragment transaction finish before the lookup by tag.
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }
}
