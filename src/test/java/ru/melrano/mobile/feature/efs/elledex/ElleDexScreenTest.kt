/*
 * Covers the QR cash-out screen. It shows the cash machine of the scanned code, validates the
 * amount, records a cash-out operation on withdrawal and keeps the reached step when recreated. If
 * the launch intent's code extra is overridden, the screen shows an unavailable alert and offers
 * no withdraw action. The backend is reset before each test, so single() sees only the current
 * test's operation.
 */
package ru.melrano.mobile.feature.efs.elledex

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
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
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.feature.efs.elledex.impl.presentation.activity.ElleDexActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class ElleDexScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun theCashoutOfTheScannedCodeRefusesAnOddAmountThenWithdraws() {
        val screen = openScreen(ElleDexActivity::class.java)
        assertTrue("Cash machine 770012, Moscow, Tverskaya st. 12" in screen.texts())

        screen.field("amount").text = "150"
        screen.press("withdraw")
        // The amount must be a whole number of hundreds. 150 is one hundred plus 50, so it is
        // refused with this field error, while 5000 is fifty hundreds and passes.
        assertEquals("The amount is a whole number of hundreds", screen.error("amount").text.toString())

        screen.field("amount").text = "5000"
        screen.press("withdraw")
        assertTrue("Take 5000 RUB from the cash machine" in screen.texts())
        // Exactly one operation is recorded, which shows that the refused 150 added none.
        assertEquals("5000", BankBackend.records("qrCashoutOperations").single()["amount"])
    }

    @Test
    fun withoutACodeItShowsTheUnavailableAlertAndStartsNoCashout() {
        val screen = openScreen(ElleDexActivity::class.java) { putExtra(ElleDexActivity.QR_CODE_CONTENT_KEY, "") }

        val alert = screen.supportFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG)!!.requireView() as ViewGroup
        val alertTexts = (0 until alert.childCount).mapNotNull { (alert.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue("Cash withdrawal by QR code is unavailable" in alertTexts)
        // The withdraw control is looked up by its event tag, and null means the screen never
        // offered a withdrawal.
        assertNull(screen.window.decorView.findViewWithTag<View>(BaseWorkflowActivity.TAG_EVENT + "withdraw"))
    }

    @Test
    fun turningTheScreenKeepsTheCashoutStepReached() {
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(ElleDexActivity::class.java, LauncherActivity.openers[ElleDexActivity::class.java.name]!!.invoke(context)).setup()
        ShadowLooper.idleMainLooper()
        controller.get().field("amount").text = "5000"
        controller.get().press("withdraw")

        // recreate() destroys and rebuilds the activity as a configuration change would, so the
        // step text asserted afterwards has survived the rebuild.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertTrue("Take 5000 RUB from the cash machine" in controller.get().texts())
    }
}
