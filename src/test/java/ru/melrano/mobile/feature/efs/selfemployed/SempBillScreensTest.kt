/*
 * Robolectric tests of the bill list and bill details screens. The list is a ComposeView inside
 * content_pay_fragment and its data loads off the main thread, so the tests poll the node tree,
 * sleeping and idling the main looper between checks. They then tap a bill or apply a status
 * filter. The details tests press cancel and confirm, check the bill's status in the sempBills
 * records, and check that the screen opens again for the same id.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.SempBillListActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.listbill.presentation.billdetails.SempBillDetailsWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SempBillScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun billListShowsTheBackEndsBillsAndOpensTheOneTapped() {
        val activity = openScreen(SempBillListActivity::class.java)
        // The list is child 0 of the container. The filter sheet is added beside it as child 1, as
        // the filter test shows.
        val content = activity.findViewById<ViewGroup>(R.id.content_pay_fragment).getChildAt(0) as ComposeView
        // The page and the bills come from the back end off the main thread.
        for (i in 0 until 200) {
            if (content.findNode("Business cards") != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(content.findNode("Bills"))
        assertNotNull(content.findNode("Website design"))
        assertNotNull(content.findNode("15 000 ₽"))
        assertNotNull(content.findNode("Waiting for payment"))

        // Tapping the second bill starts the details screen with documentId "1002".
        assertTrue(content.performClick("Business cards"))

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SempBillDetailsWorkflowActivity::class.java.name, opened.component?.className)
        assertEquals("1002", opened.getStringExtra("documentId"))
    }

    @Test
    fun billListFiltersShowOnlyTheBillsOfTheStatusChosen() {
        val activity = openScreen(SempBillListActivity::class.java)
        val container = activity.findViewById<ViewGroup>(R.id.content_pay_fragment)
        val list = container.getChildAt(0) as ComposeView
        for (i in 0 until 200) {
            if (list.findNode("Business cards") != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }

        assertTrue(list.performClick("Filters"))
        ShadowLooper.idleMainLooper()
        // After Filters is pressed and the looper idles, the sheet is the container's second
        // child.
        val filters = container.getChildAt(1) as ComposeView
        assertNotNull(filters.findNode("Status"))
        assertNotNull(filters.findNode("Company"))
        assertTrue(filters.performClick("Paid"))
        assertTrue(filters.performClick("Show"))
        ShadowLooper.idleMainLooper()

        for (i in 0 until 200) {
            // The wait needs both conditions, so neither the old unfiltered list nor an empty list
            // in between ends it early.
            if (list.findNode("Business cards") == null && list.findNode("Website design") != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertNotNull(list.findNode("Website design"))
        assertNull(list.findNode("Business cards"))
        // After Show, only the list is left in the container, so the sheet has been removed.
        assertEquals(1, container.childCount)
    }

    @Test
    fun billDetailsCancelTheBillOnceConfirmed() {
        // Opened without extras. The check on documentId 1002 below ties the shown bill to that
        // backend record.
        val activity = openScreen(SempBillDetailsWorkflowActivity::class.java)
        assertTrue("Bill for Business cards" in activity.texts())

        activity.press("cancelBill")
        // The status changes only after the confirm step that follows cancelBill.
        activity.press("confirm")

        assertTrue("The bill for Business cards was cancelled" in activity.texts())
        assertEquals("CANCELLED", BankBackend.records("sempBills").single { it["documentId"] == "1002" }["status"])
    }

    @Test
    fun billDetailsOpenAgainAfterACancel() {
        val first = openScreen(SempBillDetailsWorkflowActivity::class.java)
        first.press("cancelBill")
        first.press("confirm")

        // Opened again from the bill list, with the same bill's id.
        val intent = SempBillDetailsWorkflowActivity.IntentFactory.createIntent(first, "1002")
        // The activity is built directly from the factory intent so it carries the bill's id.
        // setup() drives the activity through create, start and resume.
        val again = Robolectric.buildActivity(SempBillDetailsWorkflowActivity::class.java, intent).setup().get()
        assertTrue("Bill for Business cards" in again.texts())
    }
}
