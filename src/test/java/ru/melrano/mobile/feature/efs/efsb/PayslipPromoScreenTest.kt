/*
 * Runs the payslip promo screen under Robolectric and checks what it logs to analytics, where its
 * start button leads and that its back arrow closes it. Each test opens the screen through open(),
 * which runs the full create-start-resume path and then drains the main looper, so posted work has
 * settled before any assertion. The backend and the analytics log are reset before every test, so
 * event lookups see only the current test's events.
 */
package ru.melrano.mobile.feature.efs.efsb

import analytics.AnalyticsLog
import android.content.Intent
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.quarara.impl.R
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation.PayslipPromoActivity
import ru.melrano.mobile.feature.efs.quarara.impl.payslip.presentation.PayslipWorkflowActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class PayslipPromoScreenTest {

    @Before
    fun reset() {
        BankBackend.reset()
        // Clearing the log keeps the single() lookups below from failing on events left over from
        // an earlier test.
        AnalyticsLog.clear()
    }

    private fun open(): PayslipPromoActivity {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PayslipPromoActivity::class.java, Intent(context, PayslipPromoActivity::class.java)).setup().get()
        // Runs anything that setup posted to the main thread, so the show event and the views are
        // in place when the test reads them.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun startButtonOpensTheLatestPayslipFromThePromo() {
        val activity = open()
        assertTrue(PayslipPromoActivity::class.java.name in LauncherActivity.registeredActivities(activity))
        assertEquals("true", AnalyticsLog.events().single { it.name == "Payslip Promo Show" }.params["payslipAvailable"])

        activity.findViewById<Button>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()

        // nextStartedActivity pops the intent that the click started, and the extras below are
        // read from that intent.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PayslipWorkflowActivity::class.java.name, opened.component?.className)
        assertEquals("ps-2026-11", opened.getStringExtra("payslipId"))
        assertEquals("payslipPromo", opened.getStringExtra("source"))
        assertEquals("me", AnalyticsLog.events().single { it.name == "Payslip Promo Start Click" }.params["clientId"])
    }

    @Test
    fun backArrowClosesThePromo() {
        val activity = open()
        // The toolbar's navigation arrow is found below as the first ImageButton among the
        // toolbar's direct children and then clicked.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.payslip_promo_toolbar)

        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
