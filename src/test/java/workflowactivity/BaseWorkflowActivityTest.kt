/*
 * Runs a workflow screen built on BaseWorkflowActivity through the mbcsmAddPhone workflow and
 * checks it by view tags: TAG_FIELD, TAG_ERROR or TAG_EVENT plus an id finds a field, its error
 * text or an event button. The test presses next with an empty phone and expects the error, then
 * fills in the phone and expects the confirm state with an smsCode field.
 */
package workflowactivity

import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import statemachine.WorkflowStateMachine
import workflowcore.WorkflowCoreConfig

@RunWith(RobolectricTestRunner::class)
class BaseWorkflowActivityTest {

    /** A workflow screen set up the way AddPhoneWorkflowActivity sets its own up. */
    class AddPhoneScreen : BaseWorkflowActivity() {
        lateinit var workflow: WorkflowStateMachine

        /**
         * startWorkflow reads the lateinit workflow field, so this must run first or that read
         * throws UninitializedPropertyAccessException.
         */
        override fun injectDependencies() {
            workflow = WorkflowCoreConfig().createStateMachine()
            setupWorkflow(workflow)
        }

        override fun startWorkflow() {
            // Starts mbcsmAddPhone with confirmationRequired set to true, and the test then
            // expects a confirm step after the phone.
            workflow.startWorkflow("mbcsmAddPhone", WorkflowRequestData(mapOf("confirmationRequired" to "true")))
        }
    }

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun showsTheFirstStepRefusesAnEmptyRequiredFieldThenMovesOn() {
        val activity = Robolectric.buildActivity(AddPhoneScreen::class.java).setup().get()
        val root = activity.window.decorView
        val phone = root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "phoneNumber")
        assertEquals("", phone.text.toString())

        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "next").performClick()
        val error = root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_ERROR + "phoneNumber")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter the phone number", error.text.toString())

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "phoneNumber").text = "+7 900 555-66-77"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "next").performClick()
        // currentState() may be null, so its name is read with a safe call; the name must be
        // confirm once a phone is given.
        assertEquals("confirm", activity.workflow.currentState()?.name)
        assertTrue(root.findViewWithTag<View>(BaseWorkflowActivity.TAG_FIELD + "smsCode") != null)
    }
}
