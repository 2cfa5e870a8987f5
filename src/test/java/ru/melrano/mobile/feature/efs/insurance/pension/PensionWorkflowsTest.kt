/*
 * Robolectric tests of pension workflows: a savings programme workflow that stores a contribution,
 * a consent workflow that validates a code and counts received consents, and two link handlers.
 * The screens open through openScreen and are driven with the field, press, error and texts
 * helpers. One test sends links through DeepLinkHandler and checks which screen starts and with
 * what parameters; another takes the workflow factory from ServiceLocator and checks its
 * call-to-bank link. The back end is reset before each test, but the consent counter lives in
 * PensionsWorkflowComponent.Savings, so it is read first and compared with that baseline.
 */
package ru.melrano.mobile.feature.efs.insurance.pension

import affirmation.launcher.DeepLinkHandler
import android.content.Intent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.PensionsWorkflowComponent
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.inner.PensionsWorkflowInnerApi
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsConsentActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class PensionWorkflowsTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun programmeWorkflowOfItsParametersJoinsWithTheContribution() {
        val activity = openScreen(PensionsSimpleWorkflowActivity::class.java)
        // The texts list is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(activity.texts().toString(), "Long-term savings programme" in activity.texts())

        activity.field("amount").text = "3000"
        activity.press("next")

        assertTrue(activity.texts().toString(), "You joined the programme with 3000 RUB a month" in activity.texts())
        // single() fails unless exactly one contribution was stored.
        assertEquals("3000", BankBackend.records("pensionContributions").single()["amount"])
    }

    @Test
    fun consentReceivedTellsSavingsOnce() {
        // The counter is not reset between tests, so the test takes a baseline instead of
        // expecting zero.
        val before = PensionsWorkflowComponent.Savings.consentsReceived
        val activity = openScreen(PensionsConsentActivity::class.java)
        assertTrue(activity.texts().toString(), "Consent to receive your pension data" in activity.texts())

        activity.field("code").text = "123"
        activity.press("confirm")
        // A three-digit code is rejected with a field error, and the counter stays at the
        // baseline.
        assertEquals("The code has 5 digits", activity.error("code").text.toString())
        assertEquals(before, PensionsWorkflowComponent.Savings.consentsReceived)

        activity.field("code").text = "12345"
        activity.press("confirm")

        assertTrue(activity.texts().toString(), "Your consent is received" in activity.texts())
        // A valid five-digit code raises the counter by exactly one.
        assertEquals(before + 1, PensionsWorkflowComponent.Savings.consentsReceived)
    }

    @Test
    fun pensionLinksOpenTheirWorkflowAndOtherLinksAreLeft() = runBlocking {
        val host = Robolectric.buildActivity(PensionsConsentActivity::class.java).setup().get()
        val handler = DeepLinkHandler()

        // handle returns true when it takes the link; the started parameters hold the text after
        // "app:" without the "?from=banner" query, plus a gate path.
        assertTrue(handler.handle(host, "app:pension_inspview_mb.flow.name.dcp.v7?from=banner"))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PensionsSimpleWorkflowActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(
            PensionsSimpleWorkflowActivityParameters("pension_inspview_mb.flow.name.dcp.v7", "welfare/mobile/pension/workflow-gate"),
            started.getParcelableExtra<PensionsSimpleWorkflowActivityParameters>("parameters"),
        )
        // A link the handler does not know is not taken: handle returns false.
        assertFalse(handler.handle(host, "app:unknown"))
    }

    @Test
    fun callToBankLinkOfAPensionWorkflowHandsTheCallOn() = runBlocking {
        val host = openScreen(PensionsSimpleWorkflowActivity::class.java)
        val handler = ServiceLocator.find(PensionsWorkflowInnerApi::class.java).getWorkflowFactory()

        assertTrue(handler.handle(host, "app:calltobank"))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The call link is handed on as a VIEW intent to the affirmation call address.
        assertEquals("app://affirmation/call", started.dataString)
        // Only the bare link is taken; the same link with a query returns false.
        assertFalse(handler.handle(host, "app:calltobank?x"))
    }
}
