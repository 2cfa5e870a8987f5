/*
 * Runs the change-phone workflow against the test bank back end, which is reset before each test.
 * One test goes through the activity's screen. The other drives the workflow engine built by the
 * module the app registered. Both read the back end's phone records afterwards to see which number
 * is kept.
 */
package app.changephone

import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequestData
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.wf.changephone.ChangePhoneWorkflowApi
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.changephone.ChangePhoneWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press

@RunWith(RobolectricTestRunner::class)
class ChangePhoneComponentTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /** The way ChangePhoneWorkflowActivity reaches its workflow: the module the app registered builds it. */
    private fun changePhoneWorkflow() = ServiceLocator.locate(ChangePhoneWorkflowApi::class.java).createWorkflowStateMachine()

    @Test
    fun theRegisteredComponentRunsTheChangePhoneFlowAndTheNewPhoneIsKept() {
        // The screen sends the launcher's +7 900 111-22-33 as the workflows carry it (79001112233).
        val screen = openScreen(ChangePhoneWorkflowActivity::class.java)

        // The new number is typed in the same spaced form in which the records are compared below.
        screen.field("newPhoneNumber").text = "+7 900 555-66-77"
        screen.press("next")

        val phones = BankBackend.records("phones").map { it["phoneNumber"] }
        assertTrue("+7 900 555-66-77" in phones)
        assertFalse("+7 900 111-22-33" in phones)
        // The new number takes the old one's place: the main number stays marked main.
        assertEquals("true", BankBackend.records("phones").first { it["phoneNumber"] == "+7 900 555-66-77" }["main"])
    }

    @Test
    fun aNewPhoneOfTheWrongFormIsRefusedAndTheOldPhoneStays() {
        val workflow = changePhoneWorkflow()
        // The workflow is started with the current phone before any step is submitted.
        workflow.sendRequest("mbcsmChangePhone", WorkflowRequestData(mapOf("phoneNumber" to "+7 900 111-22-33")))

        // A two-digit number fails the new phone's check.
        workflow.submit("next", mapOf("newPhoneNumber" to "12"))

        // The refused submit keeps the workflow on the entry step and leaves the records as they
        // were.
        assertEquals("enterNewPhone", workflow.currentState()?.name)
        assertEquals(listOf("+7 900 111-22-33"), BankBackend.records("phones").map { it["phoneNumber"] })
    }
}
