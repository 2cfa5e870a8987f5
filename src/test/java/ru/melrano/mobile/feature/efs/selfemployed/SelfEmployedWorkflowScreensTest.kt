/*
 * Robolectric tests cover the self-employed workflow screens against the in-memory bank backend:
 * rights, parameters, unassignment, landing, tax card and bill creation. Each test fills fields by
 * key, presses a named action, and checks the shown texts, the inline errors and the "sempProfile"
 * or "sempBills" records. One test instead builds the rights activity by hand to start a flow that
 * is not configured. The last test checks the suggest widget on its own, binding one binder to two
 * presenters in turn.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import analytics.WorkflowAnalyticsPlugin
import android.view.LayoutInflater
import app.workflow.data.WorkflowAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.AndroidResourceManager
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestBinder
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestPresenter
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.workflow.widget.suggest.SuggestView
import ru.melrano.mobile.feature.efs.selfemployed.impl.createbill.presentation.workflow.SempCreateBillWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.norvizo.presentation.EfsSelfEmployedNorvizoWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.parameters.presentation.SempParametersWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.rights.presentation.SempRightsWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.unassign.presentation.EfsSempUnassignWorkflowActivity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SelfEmployedWorkflowScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun rightsScreenShowsTheRightsAndEndsWhenAcknowledged() {
        val activity = openScreen(SempRightsWorkflowActivity::class.java)
        assertTrue("Rights of the self-employed" in activity.texts())
        // The income is shown with its thousands grouped by spaces and the currency after it.
        assertEquals("2 400 000 RUB", activity.field("income").text.toString())

        activity.press("next")

        assertTrue("You know your rights as self-employed" in activity.texts())
    }

    @Test
    fun parametersScreenSavesTheRegionOfActivity() {
        val activity = openScreen(SempParametersWorkflowActivity::class.java)
        assertEquals("Moscow", activity.field("region").text.toString())

        // Overwriting the prefilled region and saving stores the new value in the single profile
        // record.
        activity.field("region").text = "Kazan"
        activity.press("save")

        assertTrue("The region of activity is now Kazan" in activity.texts())
        assertEquals("Kazan", BankBackend.records("sempProfile").single()["region"])
    }

    @Test
    fun unassignScreenStopsTheActivityOnceAReasonIsGiven() {
        val activity = openScreen(EfsSempUnassignWorkflowActivity::class.java)

        // Confirming with an empty reason shows a field error and leaves the status at "ASSIGNED".
        activity.press("confirm")
        assertEquals("Give the reason", activity.error("reason").text.toString())
        assertEquals("ASSIGNED", BankBackend.records("sempProfile").single()["status"])

        // Once a reason is given, the same action succeeds and the status becomes "UNASSIGNED".
        activity.field("reason").text = "Found a job"
        activity.press("confirm")

        assertTrue("You are no longer self-employed" in activity.texts())
        assertEquals("UNASSIGNED", BankBackend.records("sempProfile").single()["status"])
    }

    @Test
    fun landingScreenSendsTheRegistrationRequest() {
        val activity = openScreen(EfsSempLandingWorkflowActivity::class.java)
        assertTrue("Register as self-employed in a few minutes" in activity.texts())

        activity.field("phoneNumber").text = "+7 900 123-45-67"
        // Registering sets the profile status to "REGISTERING", and the confirmation repeats the
        // number as it was typed.
        activity.press("register")

        assertTrue("The request to register was sent for +7 900 123-45-67" in activity.texts())
        assertEquals("REGISTERING", BankBackend.records("sempProfile").single()["status"])
    }

    @Test
    fun landingRefusesAMalformedPhoneAndKeepsTheStep() {
        val activity = openScreen(EfsSempLandingWorkflowActivity::class.java)

        // "12" has 2 digits, below the 10 to 11 the error asks for. The step stays put and the
        // status is unchanged.
        activity.field("phoneNumber").text = "12"
        activity.press("register")

        assertEquals("Enter a phone number of 10 to 11 digits", activity.error("phoneNumber").text.toString())
        assertEquals("ASSIGNED", BankBackend.records("sempProfile").single()["status"])
    }

    @Test
    fun aWorkflowScreenResumesTheDocumentItIsGivenAndAnEmptyFlowShowsTheErrorAlert() {
        // A document id resumes the configured flow through the launcher.
        val resumed = openScreen(EfsSempUnassignWorkflowActivity::class.java) { putExtra("documentId", "doc-1") }
        // The resumed document is on its unassign step, shown by that step's title.
        assertTrue("Stop being self-employed" in resumed.texts())

        // Without a configured flow, the start fails and the generic error alert is shown.
        val activity = Robolectric.buildActivity(SempRightsWorkflowActivity::class.java).create().get()
        // The rights component is built by hand, not through the launcher, so its state machine
        // can be assigned directly.
        val component = ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents.SempRightsComponent()
        // Both the launcher and the state machine are set before startWorkflow, which uses both.
        activity.launcher = document.workflow.WorkflowStarter(urlconfig.UrlRepository(""))
        activity.workflowStateMachine = component.getWorkflowStateMachine()
        activity.startWorkflow()
        ShadowLooper.idleMainLooper()
        // The failed start shows the generic alert fragment rather than a step of the flow.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null)
    }

    @Test
    fun taxCardScreenStartsWithTheToggleAndLinksTheCard() {
        val activity = openScreen(EfsSelfEmployedNorvizoWorkflowActivity::class.java)
        // The detach toggle is off in the shipped settings; the flow receives it as text.
        assertEquals("false", activity.field("detachCardAvailable").text.toString())

        // Linking stores the card number as the profile's tax card and shows it in the
        // confirmation.
        activity.field("cardNumber").text = "2202200011112222"
        activity.press("link")

        assertTrue("The tax will be paid from the card 2202200011112222" in activity.texts())
        assertEquals("2202200011112222", BankBackend.records("sempProfile").single()["taxCard"])
    }

    @Test
    fun createBillScreenSendsTheBillAfterTheCheckStepAndClearsItsDraft() {
        val activity = openScreen(SempCreateBillWorkflowActivity::class.java)
        // A draft is saved under the cache key first, so the last assertion shows that sending the
        // bill removes it.
        activity.localDataSource.save("SEMP_CREATE_BILL_CACHE_KEY", "draft")
        activity.field("clientName").text = "Ivan Petrov"
        activity.field("purpose").text = "Logo"
        activity.field("amount").text = "5000"
        // "next" leads to the check step, which sums up client, amount and purpose before anything
        // is sent.
        activity.press("next")
        assertTrue("Ivan Petrov pays 5000 RUB for Logo" in activity.texts())

        activity.press("create")

        assertTrue("The bill for 5000 RUB was sent to Ivan Petrov" in activity.texts())
        // The backend starts with two bills, and the new one is appended after them.
        assertEquals(listOf("Website design", "Business cards", "Logo"), BankBackend.records("sempBills").map { it["purpose"] })
        // The draft key reads null once the bill has been sent.
        assertEquals(null, activity.localDataSource.get("SEMP_CREATE_BILL_CACHE_KEY"))
    }

    @Test
    fun createBillRefusesAMissingClientAndAWrongAmount() {
        val activity = openScreen(SempCreateBillWorkflowActivity::class.java)
        activity.field("purpose").text = "Logo"
        // "five" is not a number, so it gets the amount error. The missing client is reported in
        // the same pass.
        activity.field("amount").text = "five"

        activity.press("next")

        assertEquals("Enter the client", activity.error("clientName").text.toString())
        assertEquals("Enter the amount in roubles", activity.error("amount").text.toString())
        // The count stays at the two seeded bills because neither error lets a bill through.
        assertEquals(2, BankBackend.records("sempBills").size)
    }

    @Test
    fun aSuggestFieldBoundToAnotherPresenterPostsWhatIsTypedOnlyToThatOne() {
        val context = RuntimeEnvironment.getApplication()
        // Analytics is a no-op, so only the presenters' values are observed.
        val analytics = object : WorkflowAnalyticsPlugin {
            override fun setScreenProperties(screenProperties: List<String>) {}
            override fun setLegacyScreenProperties(screenProperties: List<String>) {}
            override fun setFlowName(newFlowName: String) {}
            override fun trackWorkflowEvent(workflowAnalyticsData: WorkflowAnalyticsData) {}
            override fun showWorkflowData(workflowAnalyticsData: WorkflowAnalyticsData) {}
            override fun updateWorkflowData(data: WorkflowAnalyticsData) {}
        }
        val first = SuggestPresenter(analytics, AndroidResourceManager(context))
        val second = SuggestPresenter(analytics, AndroidResourceManager(context))
        val binder = SuggestBinder()
        // createView builds the field's view with no parent before any presenter is bound.
        binder.createView(SuggestView(), LayoutInflater.from(context), null)
        // Binding then unbinding the first presenter detaches it, so only the second one is bound
        // when text is typed.
        binder.bind(first)
        binder.unbind(first)
        binder.bind(second)

        // Typing goes through the input field's EditText, which the bound presenter listens to.
        binder.view.inputField.editText.setText("Acme")

        // Only the bound presenter receives "Acme". The first one keeps its initial null.
        assertEquals("Acme", second.value.current)
        assertEquals(null, first.value.current)
    }
}
