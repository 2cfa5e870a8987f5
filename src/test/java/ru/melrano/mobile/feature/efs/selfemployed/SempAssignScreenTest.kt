/*
 * Robolectric tests of the self-employed registration screen. Each test opens the workflow
 * activity and types an INN and a region into fields found by key. It presses the assign action
 * and then checks three things: whether the activity finishes, its result code, and the
 * sempProfile records in the backend. The backend is reset before each test, so the seeded profile
 * with region Moscow is the starting point, as the refusal test's assertion shows.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.assign.presentation.EfsSelfEmployedAssignWorkflowActivity
import ru.melrano.mobile.start.error
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SempAssignScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun registrationSavesTheRegionAndClosesWithSuccess() {
        val activity = openScreen(EfsSelfEmployedAssignWorkflowActivity::class.java) { putExtra("withoutLanding", true) }
        assertTrue("Become self-employed" in activity.texts())

        activity.field("inn").text = "773301234567"
        activity.field("region").text = "Kazan"
        activity.press("assign")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() also proves that registration updated the one seeded profile and did not add a
        // second one.
        assertEquals("Kazan", BankBackend.records("sempProfile").single()["region"])
    }

    @Test
    fun registrationRefusesAShortInnAndStaysOpen() {
        val activity = openScreen(EfsSelfEmployedAssignWorkflowActivity::class.java)

        activity.field("inn").text = "7733"
        activity.field("region").text = "Kazan"
        activity.press("assign")

        // "7733" has only 4 of the 12 digits, so the screen refuses it and the seeded profile
        // keeps Moscow.
        assertEquals("The INN has 12 digits", activity.error("inn").text.toString())
        // A refused input leaves the activity open, so the user can correct the INN.
        assertTrue(!activity.isFinishing)
        assertEquals("Moscow", BankBackend.records("sempProfile").single()["region"])
    }

    @Test
    fun aSecondRegistrationScreenStaysOpenForItsOwnRun() {
        // The first run finishes with success. The second opening must still show a fresh form and
        // must not close at once because of the earlier run.
        val first = openScreen(EfsSelfEmployedAssignWorkflowActivity::class.java) { putExtra("withoutLanding", true) }
        first.field("inn").text = "773301234567"
        first.field("region").text = "Kazan"
        first.press("assign")
        assertTrue(first.isFinishing)

        val again = openScreen(EfsSelfEmployedAssignWorkflowActivity::class.java) { putExtra("withoutLanding", true) }
        assertTrue(!again.isFinishing)
        assertTrue("Become self-employed" in again.texts())
    }

    @Test
    fun registrationWithAnotherInnStoresItsProfile() {
        val activity = openScreen(EfsSelfEmployedAssignWorkflowActivity::class.java) { putExtra("withoutLanding", true) }

        activity.field("inn").text = "500100732259"
        activity.field("region").text = "Tver"
        activity.press("assign")

        // single with a predicate fails if no record or more than one record carries this INN.
        // That ties the region and status checks to exactly this registration.
        val profile = BankBackend.records("sempProfile").single { it["inn"] == "500100732259" }
        assertEquals("Tver", profile["region"])
        assertEquals("ASSIGNED", profile["status"])
    }
}
