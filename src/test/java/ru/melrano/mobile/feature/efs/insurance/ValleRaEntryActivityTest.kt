package ru.melrano.mobile.feature.efs.insurance

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import app.vallera.ValleRaViewModel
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
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.vallera.models.presentation.ValleRaAction
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.R
import ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation.ValleRaEntryActivity

@RunWith(RobolectricTestRunner::class)
class ValleRaEntryActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun entryLooksUpTheCardProtectionOfferHidesTheLoadingAndHandsTheOfferOn() {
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
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnOfferAnAlertIsRaisedInsteadOfNavigating() {
        val viewModel = ValleRaViewModel(object : ValleRaDeps {
            override fun cardProtectionOffer(): ValleRaDeps.CardProtectionOffer? = null
        })
        assertEquals(false, viewModel.loadingState.value)
        assertNull(viewModel.navigationEvents.value)
        assertTrue(viewModel.alertEvents.value != null)
    }
}
