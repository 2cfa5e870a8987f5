/*
 * Robolectric tests start the second post-loan service workflow activity with the intent the
 * launcher builds for it and drive it through views tagged with BaseWorkflowActivity's field and
 * event prefixes. One test fills the early repayment amount and checks the confirmation text for
 * the loan named in the intent. The other subscribes to the loan feature's event bus before
 * opening, then leaves for the main screen and checks that a single loan-list-changed event was
 * sent and the activity is finishing.
 */
package ru.melrano.mobile.feature.efs.loan

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.loan.LoanEvent
import app.loan.LoanEventType
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.api.di.EfsLoanFeatureApi
import ru.melrano.mobile.feature.efs.loan.impl.presentation.wf2.activity.EfsPostLoanServiceWorkflow2Activity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class EfsPostLoanServiceWorkflow2ActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun open(): EfsPostLoanServiceWorkflow2Activity {
        // The intent comes from the launcher's opener registry, keyed by activity class name, so
        // the workflow starts with the same extras the launcher would give it; the !! throws if no
        // opener is registered.
        val intent = LauncherActivity.openers[EfsPostLoanServiceWorkflow2Activity::class.java.name]!!
            .invoke(RuntimeEnvironment.getApplication())
        // setup drives the activity through create, start and resume, and idling then runs the
        // work it posted on the way.
        val activity = Robolectric.buildActivity(EfsPostLoanServiceWorkflow2Activity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Gathers the text of every TextView under root depth-first in layout order.
     */
    private fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) found += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    @Test
    fun earlyRepaymentStartsForTheLoanOfItsParamsAndRepays() {
        val activity = open()
        val root = activity.window.decorView
        assertEquals("lnrEarlyRepayment", activity.flowName)
        // The first argument prints every text on screen when the assertion fails.
        assertTrue(texts(root).toString(), texts(root).any { it.contains("Early repayment of loan credit-1") })

        // A field's view is found by its tag, TAG_FIELD followed by the field name; an event
        // button uses TAG_EVENT the same way.
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "amount").text = "5000"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "next").performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(root).toString(), texts(root).any { it.contains("The early repayment of 5000 RUB on loan credit-1 is scheduled") })
    }

    @Test
    fun leavingForTheMainScreenTellsTheLoanListAndCloses() {
        val events = mutableListOf<LoanEvent>()
        // Subscribing before the activity opens means no event sent during start-up or the click
        // can be missed.
        ServiceLocator.FeatureLocator.get(EfsLoanFeatureApi::class.java).getLoanEventBus().subscribe { events += it }
        val activity = open()

        activity.window.decorView.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "toMain").performClick()

        // Comparing against a one-element list also checks that nothing else was sent on the bus.
        assertEquals(listOf(LoanEvent(LoanEventType.LOAN_LIST_CHANGED, null)), events)
        assertTrue(activity.isFinishing)
        assertNotNull(activity.analytics)
    }
}
