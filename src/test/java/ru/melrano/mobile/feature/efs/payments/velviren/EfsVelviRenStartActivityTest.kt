/*
 * Drives the autopayment creation screen end to end under Robolectric. The launcher's opener
 * builds the start intent and the activity is brought up with it. The test then reads the
 * attributes sent with the workflow start, fills the name and amount fields found by their tags,
 * and fires the create event. Finally it checks the activity's result code and the record the fake
 * backend stored. The backend is reset before each test, so the single-record lookup sees only
 * this run's data.
 */
package ru.melrano.mobile.feature.efs.payments.velviren

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.payments.velviren.impl.presentation.EfsVelviRenStartActivity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class EfsVelviRenStartActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun createsTheAutopaymentAndReportsSuccessAtTheEnd() {
        val intent = LauncherActivity.openers.getValue(EfsVelviRenStartActivity::class.java.name)(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(EfsVelviRenStartActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // The document info went to the workflow with its start.
        val sent = activity.workflowController.currentResponse!!.body!!.output!!.docflowProperties.additionalAttrs
        // The id is not typed anywhere in the test, so it reaches the workflow from the launcher's
        // intent.
        assertEquals("ap-1001", sent["autopayId"])

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "name").text = "Internet"
        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "amount").text = "700"
        // Clicking the tagged button submits the step; the result code and the stored record exist
        // only after it.
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "create").performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("700", BankBackend.records("autopayments").single { it["name"] == "Internet" }["amount"])
    }
}
