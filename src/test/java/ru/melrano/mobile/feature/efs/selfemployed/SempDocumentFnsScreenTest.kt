/*
 * Robolectric tests of the tax service document screen, a Compose view on which the user picks a
 * year and presses Continue. On success, one INCOMEREFERENCE request for that year and the seeded
 * INN is stored. The PDF viewer is then started, the screen finishes and a click event is logged.
 * For a profile set to UNASSIGNED, the backend's refusal appears as an alert instead, with nothing
 * stored or started.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import analytics.AnalyticsLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.BrameNoFnsActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.pdf.SempFileAwarePdfViewActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SempDocumentFnsScreenTest {

    /**
     * The year comes from the clock, so the offered and chosen years follow the current date.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Before
    fun resetBackend() {
        // Both the backend and the analytics log are cleared, so single() and any() see only this
        // test's requests and events.
        BankBackend.reset()
        AnalyticsLog.clear()
    }

    private fun BrameNoFnsActivity.content(): ComposeView =
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    @Test
    fun incomeCertificateIsOrderedForTheChosenYearAndShown() {
        val activity = openScreen(BrameNoFnsActivity::class.java)
        val content = activity.content()
        assertNotNull(content.findNode("Choose the year"))
        // The choice reaches back at least to three years before the current one.
        assertNotNull(content.findNode((year - 3).toString()))

        assertTrue(content.performClick((year - 1).toString()))
        assertTrue(content.performClick("Continue"))
        ShadowLooper.idleMainLooper()

        val request = BankBackend.records("sempFnsDocumentRequests").single()
        assertEquals("INCOMEREFERENCE", request["type"])
        assertEquals((year - 1).toString(), request["year"])
        assertEquals("773301234567", request["inn"])
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SempFileAwarePdfViewActivity::class.java.name, next.component?.className)
        assertEquals("Certificate of income", next.getStringExtra(SempFileAwarePdfViewActivity.EXTRA_SUBTITLE))
        // The screen closes once it has handed the certificate to the viewer.
        assertTrue(activity.isFinishing)
        // The event records the document type as "Income" and the chosen year as its period.
        val click = AnalyticsLog.events().single { it.name == "SE Project CertDocuments PeriodSheet ContinueButton Click" }
        assertEquals("Income", click.params["TypeOfDocument"])
        assertEquals((year - 1).toString(), click.params["PeriodOfDocument"])

        // The viewer is built from the started intent to check that the shown certificate names
        // the chosen year.
        val viewer = org.robolectric.Robolectric.buildActivity(SempFileAwarePdfViewActivity::class.java, next).setup().get()
        assertTrue(viewer.texts().any { it.contains("Certificate of income of the self-employed") && it.contains("Year ${year - 1}") })
    }

    @Test
    fun aClientNotRegisteredAsSelfEmployedGetsTheBackEndsRefusalAsAnAlert() {
        // Changing the seeded profile's status to UNASSIGNED makes the backend refuse the request.
        BankBackend.updateRecord("sempProfile", "inn", "773301234567", mapOf("status" to "UNASSIGNED"))
        val activity = openScreen(BrameNoFnsActivity::class.java)
        val content = activity.content()

        // Continue is pressed with the default year, and no year is tapped first.
        assertTrue(content.performClick("Continue"))
        ShadowLooper.idleMainLooper()

        assertNotNull(content.findNode("Something went wrong"))
        assertTrue(content.nodes.any { it.text.orEmpty().contains("You are not registered as self-employed") })
        // The refusal stores no request and starts no activity, but it logs the reject screen
        // event.
        assertTrue(BankBackend.records("sempFnsDocumentRequests").isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(AnalyticsLog.events().any { it.name == "SE Project CertDocuments RejectScreen Show" })
    }
}
