/*
 * Robolectric tests of the service packages workflow screen. The tests open the screen through its
 * navigator with a package code, connect a package with a phone, and check that an empty or short
 * phone is refused. Results are checked both on screen through the texts helper and in the
 * servicePackages records of the back end, which is reset before each test.
 */
package ru.melrano.mobile.feature.efs.servicepackages

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.ServicePackagesWorkflow2Activity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import servicepackages.navigation.ServicePackagesNavigator

@RunWith(RobolectricTestRunner::class)
class ServicePackagesWorkflow2ActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * single throws unless exactly one record has the kit code, so a duplicated or missing package
     * fails the test.
     */
    private fun packageStatus(kitCode: String) =
        BankBackend.records("servicePackages").single { it["kitCode"] == kitCode }["status"]

    @Test
    fun theNavigatorOpensThePackageItNames() {
        // A bare activity is built to act as the host whose startActivity the navigator calls.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ServicePackagesNavigator().launchFromActivity(host, "FAMILY")

        val started = shadowOf(host).nextStartedActivity
        // The intent the navigator started is fed to a freshly built screen, so the FAMILY code
        // has to travel inside it.
        val screen = Robolectric.buildActivity(ServicePackagesWorkflow2Activity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()

        // All three texts of the named package must be shown: its title, its monthly fee and its
        // description.
        assertTrue(screen.texts().containsAll(listOf("Family package", "490 RUB a month", "Cards for the whole family with one fee")))
    }

    @Test
    fun connectingThePackageKeepsThePhoneAndShowsTheResult() {
        val screen = openScreen(ServicePackagesWorkflow2Activity::class.java)
        assertTrue("Premier package" in screen.texts())

        screen.field("phone").text = "+7 900 111-22-33"
        screen.press("connect")

        assertTrue("The Premier package is connected" in screen.texts())
        val record = BankBackend.records("servicePackages").single { it["kitCode"] == "PREMIER" }
        assertEquals("CONNECTED", record["status"])
        // The phone is stored as typed, with its spaces and dash.
        assertEquals("+7 900 111-22-33", record["phone"])
    }

    @Test
    fun aMissingOrShortPhoneKeepsThePackageUnconnected() {
        val screen = openScreen(ServicePackagesWorkflow2Activity::class.java)

        // Pressing connect with no phone gives the empty-field message, and a five-digit phone
        // gives the incomplete-number message.
        screen.press("connect")
        assertEquals("Enter the phone", screen.error("phone").text.toString())

        screen.field("phone").text = "12345"
        screen.press("connect")
        assertEquals("Enter the phone number in full", screen.error("phone").text.toString())
        // After both refusals the package record is still AVAILABLE.
        assertEquals("AVAILABLE", packageStatus("PREMIER"))
    }
}
