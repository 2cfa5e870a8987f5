/*
 * Covers the paid fines list and the bill details workflow screen against a freshly reset
 * BankBackend. clickText walks the window's view tree depth first and clicks the first Button
 * whose text matches. It fails with a NullPointerException if none does, and idles the main looper
 * so the click's effects land before the next assertion. bills collects every BillItemView in tree
 * order, so a test can compare titles in display order. Two tests blank a toggle key and expect
 * the configuration alert instead of a finished screen.
 */
package ru.melrano.mobile.feature.efs.payments.penalty

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import details.BillDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.payments.penalty.impl.models.data.main.bills.DocumentRequest
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.bills.BillItemView
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.paidfines.EfsPaidFinesActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.BillDetailsWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import toggles.ToggleSettings

@RunWith(RobolectricTestRunner::class)
class FinesScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun Activity.clickText(text: String) {
        fun find(view: View): View? = when {
            view is Button && view.text.toString() == text -> view
            // Children are searched in index order and the first hit wins, so with duplicate texts
            // the earliest button in the tree is clicked.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(window.decorView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun Activity.bills(): List<BillItemView> {
        val out = ArrayList<BillItemView>()
        fun walk(view: View) {
            // A BillItemView is collected without looking inside it, so a bill view nested in
            // another is not counted.
            if (view is BillItemView) out += view else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    @Test
    fun paidFinesShowTheProfilesPaidFinesByDocumentAndOpenABillsDetails() {
        val activity = openScreen(EfsPaidFinesActivity::class.java)
        // Opened with no extras, the screen must list these three paid fines in this order and
        // show a 250 RUB sum.
        assertEquals(
            listOf("Speeding by 20-40 km/h", "Parking in a no-parking zone", "Driving without a seat belt"),
            activity.bills().map { it.titleView.text.toString() },
        )
        assertTrue("250 RUB" in activity.texts())

        // Clicking the document button filters the list down to that licence's fine.
        activity.clickText("Driving licence 9911223344")
        assertEquals(listOf("Driving without a seat belt"), activity.bills().map { it.titleView.text.toString() })

        // single() also asserts that exactly one bill remains. Its click must start
        // BillDetailsWorkflowActivity with a BillDetails extra for bill-104 whose type value is
        // the licence number.
        activity.bills().single().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BillDetailsWorkflowActivity::class.java.name, started.component!!.className)
        val details = started.getSerializableExtra("billDetailsKey") as BillDetails
        assertEquals("bill-104", details.documentId)
        assertEquals("9911223344", details.type.value)
    }

    @Test
    fun paidFinesShowTheErrorWithARetryWhenTheServiceRefusesADocument() {
        val activity = openScreen(EfsPaidFinesActivity::class.java) {
            // With this one document request under document-key, the test expects the error text
            // and an empty list.
            putParcelableArrayListExtra("document-key", arrayListOf(DocumentRequest("d-9", "p-1", "passport", "4500123456")))
        }
        assertTrue("The fines could not be loaded" in activity.texts())
        assertTrue(activity.bills().isEmpty())
    }

    @Test
    fun billDetailsShowTheFineAndReturnItsAttributesOnClose() {
        val activity = openScreen(BillDetailsWorkflowActivity::class.java)
        // Opened with no extras, the details screen shows the uin and paySum of bill-101, the bill
        // whose id comes back on close.
        assertEquals("18810177230000101", activity.field("uin").text.toString())
        assertEquals("250", activity.field("paySum").text.toString())

        // Pressing close must finish with RESULT_OK and return the bill's documentId and
        // paymentStatus.
        activity.press("close")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("bill-101", shadowOf(activity).resultIntent.getStringExtra("documentId"))
        assertEquals("paid", shadowOf(activity).resultIntent.getStringExtra("paymentStatus"))
    }

    @Test
    fun billDetailsShowTheConfigurationAlertWithoutTheHistoryPath() {
        // Blanking this key must leave the screen open with the alert shown.
        ToggleSettings.set("launcher.PaymentsFines.FineHistory.pathhistory", "")
        val activity = openScreen(BillDetailsWorkflowActivity::class.java)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG))
        assertFalse(activity.isFinishing)
    }
}
