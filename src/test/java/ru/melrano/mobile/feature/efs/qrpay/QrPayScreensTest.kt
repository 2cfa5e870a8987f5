/*
 * Tests the QR payment screen, the QR operation details screen, and a document-save workflow
 * opened from the launcher. intent() builds a plain intent with string extras, and field() and
 * press() find views by the workflow tags BaseWorkflowActivity assigns. The fake backend records
 * show what a payment, a refund or a save stored. The inner API from the service locator shows
 * which state machine the details screen picked for its form. The backend is reset before each
 * test.
 */
package ru.melrano.mobile.feature.efs.qrpay

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.qrpay.impl.di.inner.QrPayInnerApi
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayActivity
import ru.melrano.mobile.feature.efs.qrpay.impl.presentation.activity.QrPayOperationDetailsActivity
import ru.melrano.mobile.feature.efs.payments.penalty.impl.ui.workflow.EfsSavePenaltyWorkflowActivity
import ru.melrano.mobile.start.openScreen
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class QrPayScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Each pair becomes a string extra; with no pairs the intent carries no extras, which the
     * missing-input test relies on.
     */
    private fun intent(screen: Class<*>, vararg extras: Pair<String, String>): Intent =
        Intent(RuntimeEnvironment.getApplication(), screen).apply { extras.forEach { (k, v) -> putExtra(k, v) } }

    private fun BaseWorkflowActivity.field(id: String): TextView =
        window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_FIELD + id)

    private fun BaseWorkflowActivity.press(event: String) =
        window.decorView.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + event).performClick()

    @Test
    fun paysTheScannedQrCodeOnTheOldFlow() {
        val activity = Robolectric.buildActivity(
            QrPayActivity::class.java, intent(QrPayActivity::class.java, "qrPayQrContent" to "https://qr.example/pay?sum=350"),
        ).setup().get()
        // The content given under qrPayQrContent is shown unchanged in the qr field.
        assertEquals("https://qr.example/pay?sum=350", activity.field("qr").text.toString())
        // The old flow sends both loyalty switches; they are off in the shipped settings.
        val sent = activity.stateMachine.currentResponse!!.body!!.output!!.docflowProperties.additionalAttrs
        assertEquals("false", sent["evotorLoyaltyEnabled"])
        assertEquals("false", sent["spasiboLoyaltyEnabled"])

        activity.field("amount").text = "350"
        activity.press("pay")

        // last() takes the newest operation, since the reset backend already holds seeded ones
        // such as qr-op-1.
        val paid = BankBackend.records("qrOperations").last()
        assertEquals("https://qr.example/pay?sum=350", paid["qr"])
        assertEquals("350", paid["amount"])
    }

    @Test
    fun startsNothingWithoutItsInput() {
        // The payment without a QR code shows its error alert.
        val activity = Robolectric.buildActivity(QrPayActivity::class.java, intent(QrPayActivity::class.java)).setup().get()
        // Idling lets the alert fragment's transaction finish before it is looked up by its
        // default tag.
        ShadowLooper.idleMainLooper()
        val alert = activity.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG)
        assertNotNull(alert)
        // No workflow response means the flow was never started.
        assertNull(activity.stateMachine.currentResponse)

        // The details without a document id stay empty.
        val details = Robolectric.buildActivity(QrPayOperationDetailsActivity::class.java, intent(QrPayOperationDetailsActivity::class.java)).setup().get()
        // The details screen likewise starts nothing without a documentId.
        assertNull(details.stateMachine.currentResponse)
    }

    @Test
    fun theLauncherOpensTheDetailsThePaymentAndTheDocumentSaveWithTheirInput() {
        // openScreen supplies the launcher's input, so each screen gets the launcher's arguments
        // rather than ones built in this test.
        val details = openScreen(QrPayOperationDetailsActivity::class.java)
        assertEquals("Coffee House", details.field("merchant").text.toString())

        val payment = openScreen(QrPayActivity::class.java)
        assertEquals("https://bank.example/qr?merchant=coffee-house&sum=350", payment.field("qr").text.toString())

        // The save of the first document of the profile that has none.
        val save = openScreen(EfsSavePenaltyWorkflowActivity::class.java)
        assertEquals("sts", save.field("docType").text.toString())
        save.field("number").text = "4401556677"
        save.press("save")
        // The profile id comes from the launcher's input and the document type was prefilled; only
        // the number was typed.
        assertEquals(mapOf("profileId" to "p-2", "docType" to "sts", "number" to "4401556677"), BankBackend.records("penaltyDocuments").last())
    }

    @Test
    fun showsTheOperationDetailsOfTheDocument() {
        val activity = Robolectric.buildActivity(
            QrPayOperationDetailsActivity::class.java, intent(QrPayOperationDetailsActivity::class.java, "documentId" to "qr-op-1"),
        ).setup().get()
        // Without a form extra the default state machine is used; assertSame checks it is the very
        // instance held by the inner API.
        assertSame(ServiceLocator.get(QrPayInnerApi::class.java).getDefaultStateMachine(), activity.stateMachine)
        assertEquals("Coffee House", activity.field("merchant").text.toString())
        // The amount is shown with two decimals.
        assertEquals("350.00", activity.field("amount").text.toString())
    }

    @Test
    fun refundsThroughTheRefundFormAndKeepsTheOtherFormsApart() {
        val refund = Robolectric.buildActivity(
            QrPayOperationDetailsActivity::class.java,
            intent(QrPayOperationDetailsActivity::class.java, "documentId" to "qr-op-1", "form" to "UfsTaldaVelUERefund"),
        ).setup().get()
        val api = ServiceLocator.get(QrPayInnerApi::class.java)
        // The refund form selects the refund state machine from the same inner API.
        assertSame(api.getRefundStateMachine(), refund.stateMachine)
        refund.field("refundAmount").text = "100"
        refund.press("refund")
        val operation = BankBackend.records("qrOperations").single { it["documentId"] == "qr-op-1" }
        // The refund changes the seeded operation in place: single finds the one record with this
        // id, now marked refunded with the entered amount.
        assertEquals("REFUNDED", operation["status"])
        assertEquals("100", operation["refundAmount"])

        // With the binding switch off, a binding form counts as the default one.
        val binding = Robolectric.buildActivity(
            QrPayOperationDetailsActivity::class.java,
            intent(QrPayOperationDetailsActivity::class.java, "documentId" to "qr-op-1", "form" to "UfsTaldaVelUEBinding"),
        ).setup().get()
        assertSame(api.getDefaultStateMachine(), binding.stateMachine)
    }
}
