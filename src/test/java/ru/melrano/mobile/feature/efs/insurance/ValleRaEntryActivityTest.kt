/*
 * Robolectric tests of the ValleRa entry screen, which looks up a card protection offer from the
 * back end when it is created. When the offer exists, the loading indicator is gone and the view
 * model's navigation event holds an OpenOffer with that offer. No alert event is set, and an
 * ACTION_VIEW intent is started with the offer link carrying the card id. Without the offer, no
 * navigation event is set and an error fragment shows a title, a message and a Close button that
 * finishes the screen. BankBackend is reset before each test.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ProgressBar
import cardprotectiondeps.ValleRaDeps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.vallera.models.presentation.ValleRaAction
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.R
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.ValleRaEntryActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class ValleRaEntryActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun entryLooksUpTheCardProtectionOfferHidesTheLoadingAndHandsTheOfferOn() {
        // The results are read right after setup, without idling the looper.
        val activity = Robolectric.buildActivity(ValleRaEntryActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.activityValleRaEntryPointLoading).visibility)
        assertEquals(
            ValleRaAction.OpenOffer(ValleRaDeps.CardProtectionOffer("card-1", "Card protection", "99 RUB a month")),
            activity.viewModel.navigationEvents.value,
        )
        assertNull(activity.viewModel.alertEvents.value)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("app://cardprotection/offer?cardId=card-1", started.dataString)
    }

    @Test
    fun theUpArrowClosesTheScreen() {
        val activity = Robolectric.buildActivity(ValleRaEntryActivity::class.java).setup().get()
        // onOptionsItemSelected returns true when it handles the home item.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnOfferTheAlertSaysSoAndItsButtonClosesTheScreen() {
        // No request of this build takes the offer away: the back end's record of it is dropped here.
        val records = BankBackend::class.java.getDeclaredField("records").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (records.get(BankBackend) as MutableMap<String, Any?>).remove("cardProtection")
        val activity = openScreen(ValleRaEntryActivity::class.java)
        assertNull(activity.viewModel.navigationEvents.value)

        // The alert fragment is found by its tag; !! and the cast fail the test if it is missing
        // or its root view is not a ViewGroup.
        val alert = activity.supportFragmentManager.findFragmentByTag("FRAGMENT_ERROR_TAG")!!.requireView() as ViewGroup
        // Every child of the alert view is expected to be a TextView, and the Close button is the
        // last one.
        val views = (0 until alert.childCount).map { alert.getChildAt(it) as TextView }
        assertEquals(listOf("No card protection to offer", "The bank offers no protection for your card now", "Close"), views.map { it.text.toString() })
        views.last().performClick()
        // Draining the looper lets the click's work finish before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
