/*
 * Robolectric tests of the self-employed status screen, which opens and at once finishes, starting
 * another screen chosen by the client's profile status. A registered client goes to the menu, and
 * an unassigned one goes to the landing workflow. Each test resets the back end first, so the
 * second test's profile change does not reach other tests.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.status.presentation.EfsSempStatusActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempStatusScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun statusOpensTheMenuOfARegisteredClientAndCloses() {
        val activity = openScreen(EfsSempStatusActivity::class.java)

        // nextStartedActivity pops the first intent the activity started. The safe call turns a
        // missing component into null, so a wrong route fails as an inequality rather than a
        // crash.
        assertEquals(PrideTixActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun statusOpensTheLandingOfAnUnassignedClient() {
        // Sets the status of the sempProfile record whose inn matches, before the screen opens and
        // reads it.
        BankBackend.updateRecord("sempProfile", "inn", "773301234567", mapOf("status" to "UNASSIGNED"))

        val activity = openScreen(EfsSempStatusActivity::class.java)

        assertEquals(EfsSempLandingWorkflowActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
