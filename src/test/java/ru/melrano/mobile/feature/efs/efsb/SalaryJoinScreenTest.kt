/*
 * Tests the salary-join screen in its two modes. Opened as the launcher opens it, the screen takes
 * the employer's details and sends a join document for the account. Opened to view a document, it
 * shows that document and refuses to start without the document's id. A LauncherActivity is built
 * first only to serve as the context the intents are created from.
 */
package ru.melrano.mobile.feature.efs.efsb

import attachmode.ActivityMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import product.ProductType
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.quarara.impl.attach.presentation.ElleLioByClientActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SalaryJoinScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun launcher(): LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    private fun open(intent: android.content.Intent): ElleLioByClientActivity {
        val activity = Robolectric.buildActivity(ElleLioByClientActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun newJoinDocumentForTheAccountIsSentToTheEmployer() {
        val launcher = launcher()
        // The opener registered for the screen's class builds its launch intent, and getValue
        // throws if no opener is registered for it.
        val activity = open(LauncherActivity.openers.getValue(ElleLioByClientActivity::class.java.name).invoke(launcher))
        assertTrue(ElleLioByClientActivity::class.java.name in LauncherActivity.registeredActivities(activity))
        assertTrue("Salary to the account 42" in activity.texts())

        activity.field("employerInn").text = "7701234567"
        activity.field("employerName").text = "OOO Romashka"
        // Sending adds a document record whose id is join- followed by the typed employerInn, so
        // 7701234567 gives join-7701234567.
        activity.press("send")

        assertTrue("The request to pay your salary to the account 42 is sent to OOO Romashka" in activity.texts())
        val document = BankBackend.records("salaryJoinDocuments").last()
        assertEquals("join-7701234567", document["documentid"])
        assertEquals("account", document["producttype"])
    }

    @Test
    fun viewModeShowsTheDocumentAndRefusesToStartWithoutItsId() {
        val launcher = launcher()
        val view = open(ElleLioByClientActivity.createIntent(launcher, ActivityMode.VIEW_DOCUMENT, productType = ProductType.UNKNOWN, documentid = "join-1", source = null))
        assertEquals("OOO Vector", view.field("employerName").text.toString())

        val withoutId = ElleLioByClientActivity.createIntent(launcher, ActivityMode.VIEW_DOCUMENT, productType = ProductType.UNKNOWN, source = null)
        // Start-up rejects a VIEW_DOCUMENT intent that has no documentid with
        // IllegalArgumentException. The exception surfaces here because setup runs onCreate inside
        // open().
        val error = assertThrows(IllegalArgumentException::class.java) { open(withoutId) }
        assertEquals("not assigned required parameter [documentid]", error.message)
    }
}
