/*
 * Robolectric tests open the pension screen through the shared openScreen helper, which serves it
 * canned data from BankBackend. They check the first back-end screen, shown as a gradient screen
 * fragment in the content frame with its toolbar and widget rows. They check that an unknown
 * initial screen id finishes the activity, and that a fragment asking for a screen the activity
 * does not hold raises a non-cancelable alert whose dismissal closes the screen. They also check
 * that the toolbar's navigation button finishes the activity while only one screen is on the back
 * stack.
 */
package ru.melrano.mobile.feature.efs.insurance.pension

import actions.CloseScreenAction
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.core.alert.AlertDialogFragment
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.PensionsSimpleGradientScreenFragment
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class PensionsActivityTest {

    /**
     * BankBackend keeps state across tests, so resetting it first keeps one test's changes from
     * reaching the next.
     */
    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun showsTheBackEndsFirstPensionScreenInItsScreenFragment() {
        val activity = openScreen(PensionsActivity::class.java)

        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.contentFrame.id)
        assertTrue(fragment is PensionsSimpleGradientScreenFragment)
        val toolbar = (fragment as PensionsSimpleGradientScreenFragment).binding.toolbar
        assertEquals("Your pension savings", toolbar.title)
        assertEquals("Social Fund data of 01.02.2026", toolbar.subtitle)
        // The first screen is itself pushed onto the back stack, so there is one entry rather than
        // zero; the navigation button test relies on this screen being the last one.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        val widgets = fragment.binding.recyclerView
        // Each child of the recycler view is cast straight to TextView, so every widget row must
        // be a bare TextView and every row must already be laid out for the list to match.
        assertEquals(
            listOf("Savings: 845 120.36 RUB", "Investment income in 2025: 41 230.00 RUB"),
            (0 until widgets.childCount).map { (widgets.getChildAt(it) as TextView).text.toString() },
        )
    }

    @Test
    fun anUnknownScreenIdClosesTheScreen() {
        val activity = openScreen(PensionsActivity::class.java) { putExtra("INITIAL_SCREEN_ID", "no-such-screen") }

        assertTrue(activity.isFinishing)
    }

    @Test
    fun aScreenFragmentWhoseScreenTheActivityHasNotShowsAnAlertThatClosesTheScreen() {
        val activity = openScreen(PensionsActivity::class.java)
        // The fragment learns its screen only from the SCREEN_ID argument; "no-such-screen" is an
        // id the activity has no screen for.
        val fragment = PensionsSimpleGradientScreenFragment().apply { arguments = Bundle().apply { putString("SCREEN_ID", "no-such-screen") } }

        activity.supportFragmentManager.beginTransaction().replace(activity.binding.contentFrame.id, fragment).commit()
        // Idling runs the committed transaction and the fragment's start-up, which is when it
        // looks its screen up and shows the alert.
        ShadowLooper.idleMainLooper()

        // The alert is looked up in the fragment's parent manager under the default dialog tag;
        // the cast throws if no alert was shown.
        val alert = fragment.parentFragmentManager.findFragmentByTag(AlertDialogFragment.DEFAULT_DIALOG_TAG) as AlertDialogFragment
        assertFalse(alert.description!!.cancelable)
        assertSame(CloseScreenAction, alert.description!!.dismissAction)
    }

    @Test
    fun theToolbarsNavigationButtonLeavesTheLastScreen() {
        val activity = openScreen(PensionsActivity::class.java)
        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.contentFrame.id) as PensionsSimpleGradientScreenFragment
        // The navigation button is located as the toolbar's only ImageButton child; single throws
        // if there is none or more than one.
        val toolbar = fragment.binding.toolbar

        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()

        assertTrue(activity.isFinishing)
    }
}
