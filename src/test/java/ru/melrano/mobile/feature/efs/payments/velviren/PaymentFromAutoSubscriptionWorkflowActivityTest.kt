/*
 * Exercises the payment-from-autopayment workflow screen three ways. A valid amount pays and
 * closes the screen. An amount in the wrong format keeps the step open and shows a field error. An
 * intent without arguments fails during setup. Views are reached through the tags
 * BaseWorkflowActivity gives to fields, events and errors, and the fake backend's autopayment
 * records show whether a payment landed. Each test starts from a freshly reset backend.
 */
package ru.melrano.mobile.feature.efs.payments.velviren

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.workflow.paymentfromautosubscription.PaymentFromAutoSubscriptionWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class PaymentFromAutoSubscriptionWorkflowActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Uses the launcher's registered opener for this activity, so the intent carries whatever
     * arguments the launcher supplies; the last test builds a bare intent instead to provoke the
     * failure.
     */
    private fun launcherIntent(): Intent =
        LauncherActivity.openers.getValue(PaymentFromAutoSubscriptionWorkflowActivity::class.java.name)(
            RuntimeEnvironment.getApplication()
        )

    @Test
    fun paysFromTheAutopaymentAndClosesAtTheEnd() {
        val activity = Robolectric.buildActivity(PaymentFromAutoSubscriptionWorkflowActivity::class.java, launcherIntent()).setup().get()
        val root = activity.window.decorView
        // The autopayment id field is already filled from the launcher's arguments before the test
        // enters anything.
        assertEquals("ap-1001", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "autopayId").text.toString())

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "amount").text = "250.50"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "pay").performClick()

        assertTrue(activity.isFinishing)
        assertEquals("250.50", BankBackend.records("autopayments").single { it["autopayId"] == "ap-1001" }["lastPayment"])
    }

    @Test
    fun staysOnTheStepWhileTheAmountIsWrong() {
        val activity = Robolectric.buildActivity(PaymentFromAutoSubscriptionWorkflowActivity::class.java, launcherIntent()).setup().get()
        val root = activity.window.decorView
        // A comma as the decimal separator breaks the amount rule, while "250.50" in the first
        // test passes it.
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "amount").text = "12,5"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "pay").performClick()

        val error = root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_ERROR + "amount")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("The amount is a number, with up to two decimals", error.text.toString())
        assertFalse(activity.isFinishing)
        // single() also checks that the reset backend holds exactly one autopayment, and its
        // lastPayment stays null because the pay event was refused.
        assertEquals(null, BankBackend.records("autopayments").single()["lastPayment"])
    }

    @Test
    fun refusesToStartWithoutItsArguments() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentFromAutoSubscriptionWorkflowActivity::class.java)
        // The exception comes out of setup(), so no activity instance is ever returned to the
        // test.
        val error = assertThrows(IllegalStateException::class.java) {
            Robolectric.buildActivity(PaymentFromAutoSubscriptionWorkflowActivity::class.java, intent).setup()
        }
        assertEquals("Не переданы входные данные для работы экрана", error.message)
    }
}
