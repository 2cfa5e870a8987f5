/*
 * Runs the point-of-sale loan workflow screen through its steps and checks how its start intent
 * chooses the loan setup. open() builds the activity from a given intent or from the launcher's
 * opener, idles the main looper and confirms the launcher has the activity registered. field() and
 * press() reach views by the workflow tags, and press() idles the looper so each transition has
 * finished before the next assertion. The backend is reset before each test, so the recorded loans
 * hold only this test's loan.
 */
package ru.melrano.mobile.feature.efs.pointofsale

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import app.loans.DefaultLoanConfig
import app.loans.RemoteLoanConfig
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
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.activity.PosWorkflow2Activity
import ru.melrano.mobile.start.LauncherActivity
import toggles.ToggleSettings
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class PosLoanWorkflowTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun open(intent: Intent? = null): PosWorkflow2Activity {
        val context = RuntimeEnvironment.getApplication()
        // A null intent means the launcher's own start parameters are used.
        val start = intent ?: LauncherActivity.openers.getValue(PosWorkflow2Activity::class.java.name).invoke(context)
        val activity = Robolectric.buildActivity(PosWorkflow2Activity::class.java, start).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(PosWorkflow2Activity::class.java.name in LauncherActivity.registeredActivities(activity))
        return activity
    }

    private fun PosWorkflow2Activity.field(id: String): TextView = window.decorView.findViewWithTag(BaseWorkflowActivity.TAG_FIELD + id)

    private fun PosWorkflow2Activity.press(event: String) {
        window.decorView.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + event).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun loanFlowOpensForThePartnerAndIssuesTheLoan() {
        val activity = open()
        // Without an EXTRA_FLOW_NAME the activity runs this default flow. After each step the
        // analytics plugin's screen name follows the state machine's current state.
        assertEquals("mobilePosLoanFlow", activity.flowName)
        assertEquals("loanOffer", activity.workflowStateMachine.currentState()?.name)
        assertEquals("loanOffer", activity.workflowAnalyticPlugin.screenName)

        activity.field("amount").text = "45000"
        activity.press("next")
        assertEquals("loanConfirm", activity.workflowStateMachine.currentState()?.name)
        assertEquals("loanConfirm", activity.workflowAnalyticPlugin.screenName)

        activity.field("smsCode").text = "12345"
        activity.press("confirm")
        // The stored loan holds the partner from the launcher's parameters, the entered amount and
        // a term of 12 that this test never enters.
        assertEquals(listOf(mapOf("partnerName" to "Электроника", "amount" to "45000", "term" to "12")), BankBackend.records("posLoans"))
    }

    @Test
    fun flowNameChoosesTheLoanConfigAndTheFlagsOverrideTheCallersParams() {
        // With the switch on, its value replaces the caller's "caller" value for
        // screenCheckEnabled, while keys the flags don't cover, such as partnerName, pass through
        // unchanged.
        ToggleSettings.set("PointOfSaleFeatureToggle.isScreenCheckEnabled", "true")
        val context = RuntimeEnvironment.getApplication()
        val params = hashMapOf("partnerName" to "Мебель", "screenCheckEnabled" to "caller")
        val default = open(Intent(context, PosWorkflow2Activity::class.java).putExtra("EXTRA_WORKFLOW_START_PARAMS", params))
        assertTrue(default.workflowDataProvider is DefaultLoanConfig)
        assertEquals("true", default.externalParams["screenCheckEnabled"])
        assertEquals("Мебель", default.externalParams["partnerName"])

        // The flow name picks the config: no name gives DefaultLoanConfig, while "postLoanFlow"
        // gives RemoteLoanConfig with its own request path.
        val postLoan = open(
            Intent(context, PosWorkflow2Activity::class.java)
                .putExtra("EXTRA_FLOW_NAME", "postLoanFlow")
                .putExtra("EXTRA_WORKFLOW_START_PARAMS", params),
        )
        assertTrue(postLoan.workflowDataProvider is RemoteLoanConfig)
        assertEquals("PosLoans/mobile/1.0/Application/Request", postLoan.workflowDataProvider.requestPath)
    }
}
