/*
 * Tests the income reference ordering screen: how its intent picks the state machine and which
 * parameters go with the workflow start. open() builds the activity from an intent.
 * launcherIntent() brings up a LauncherActivity first and uses it as the context for the
 * launcher's opener. The screen's state machine is compared by identity with the one the inner API
 * gives, and the backend records show what an order stored. The backend is reset before each test.
 */
package ru.melrano.mobile.feature.efs.quavador

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.quavador.api.di.QuavaDorApi
import ru.melrano.mobile.feature.efs.quavador.impl.di.inner.QuavaDorInnerApi
import ru.melrano.mobile.feature.efs.quavador.impl.presentation.view.activities.QuavaDorActivity
import ru.melrano.mobile.start.LauncherActivity
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class QuavaDorActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun open(intent: Intent): QuavaDorActivity =
        Robolectric.buildActivity(QuavaDorActivity::class.java, intent).setup().get()

    private fun launcherIntent(): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return LauncherActivity.openers.getValue(QuavaDorActivity::class.java.name)(launcher)
    }

    @Test
    fun ordersTheIncomeReferenceOfTheDocumentOnTheNewService() {
        val activity = open(launcherIntent())
        val api = ServiceLocator.getInnerApi(QuavaDorApi::class.java, QuavaDorInnerApi::class.java)
        // With the launcher's input the screen runs on the new service's state machine.
        assertSame(api.newServiceWorkflowStateMachine(), activity.workflowStateMachine)
        val root = activity.window.decorView
        // The document id shown comes from the launcher's input.
        assertEquals("ndfl-2025-001", root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "documentId").text.toString())
        // The new design is on, so the flow gets its parameters, the back button among them.
        val sent = activity.workflowStateMachine.currentResponse!!.body!!.output!!.docflowProperties.additionalAttrs
        assertEquals("true", sent["isNewDesign2022"])
        assertEquals("true", sent["isNeedBackButton"])

        root.findViewWithTag<TextView>(BaseWorkflowActivity.TAG_FIELD + "year").text = "2025"
        root.findViewWithTag<Button>(BaseWorkflowActivity.TAG_EVENT + "order").performClick()

        // Both checks read the newest record, so they describe the same order.
        assertEquals("ORDERED", BankBackend.records("incomeReferences").last()["status"])
        assertEquals("ndfl-2025-001", BankBackend.records("incomeReferences").last()["documentId"])
    }

    @Test
    fun startsWithoutDocumentOrDesignParametersWhenTheIdIsBlank() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // A document id of a single space counts as blank. The plain state machine runs instead of
        // the new service's one, and neither documentId nor the design flag is sent.
        val activity = open(QuavaDorActivity.createIntent(launcher, " ", "unknown"))
        val api = ServiceLocator.getInnerApi(QuavaDorApi::class.java, QuavaDorInnerApi::class.java)
        assertSame(api.workflowStateMachine(), activity.workflowStateMachine)
        val sent = activity.workflowStateMachine.currentResponse!!.body!!.output!!.docflowProperties.additionalAttrs
        assertEquals(null, sent["documentId"])
        assertEquals(null, sent["isNewDesign2022"])
    }
}
