/*
 * Opens the receipt-creation screen for a given receipt type. It then checks, by texts found in
 * its Compose content, whether the note about a receipt for an earlier month is shown. openForm
 * waits until the form's title appears before the checks run.
 */
package app.coroutines2

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation.SempCreateReceiptActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class ReceiptSubmitTimeoutJobTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun openForm(type: SempCreateReceiptType): ComposeView {
        // The receipt type travels as an extra of the opening intent.
        val activity = openScreen(SempCreateReceiptActivity::class.java) { putExtra("CREATE_RECEIPT_TYPE_KEY", type) }
        // The Compose content is the first child of the activity's content frame.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // The load job fetches the form from the back end off the main thread.
        repeat(100) {
            // The method returns as soon as the title shows. After 100 rounds of 10 ms, about a
            // second, it returns anyway, and the assertions then fail if the title never came.
            if (content.findNode("New receipt") != null) return content
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return content
    }

    @Test
    fun aReceiptFromATransferOfAnEarlierMonthOpensWithTheDateMessage() {
        // The transfer's date lies in an earlier month than the current one whenever the test
        // runs, so the note is expected.
        val content = openForm(SempCreateReceiptType.ReceiptFromTransfer("uoh-1", "2020-03-15"))
        ShadowLooper.idleMainLooper()

        assertNotNull(content.findNode("New receipt"))
        assertNotNull(content.findNode("A receipt for an earlier month counts in the month of its payment date"))
    }

    @Test
    fun aNewReceiptOfThisMonthOpensWithoutTheDateMessage() {
        // A new receipt carries no transfer date, so no note is shown.
        val content = openForm(SempCreateReceiptType.NewReceipt)
        ShadowLooper.idleMainLooper()

        assertNotNull(content.findNode("New receipt"))
        assertNull(content.findNode("A receipt for an earlier month counts in the month of its payment date"))
    }
}
