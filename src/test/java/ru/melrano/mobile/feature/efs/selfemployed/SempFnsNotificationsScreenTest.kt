/*
 * Robolectric tests of the tax service notifications screen. That screen shows a list fragment and
 * a details fragment, each holding a ComposeView, and the tests find them by tag. Tapping a
 * notification opens its details. "Got it" marks the notification read in the sempFnsNotifications
 * records and closes the activity. The info button opens a bottom sheet inside the list fragment.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempFnsNotificationsScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * The class is loaded by name. asSubclass throws ClassCastException if it is not a
     * FragmentActivity.
     */
    private val activityClass =
        Class.forName("ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.IxveRixFnsActivity")
            .asSubclass(FragmentActivity::class.java)

    /**
     * Returns the tagged fragment's root view. The !! and requireView fail the test if the
     * fragment is missing or has no view.
     */
    private fun FragmentActivity.shown(tag: String) =
        supportFragmentManager.findFragmentByTag(tag)!!.requireView() as ComposeView

    @Test
    fun notificationsListTheTaxServicesMessagesAndMarkOneRead() {
        val activity = openScreen(activityClass)
        val list = activity.shown("SempNotificationListFragment")
        assertNotNull(list.findNode("Federal Tax Service"))
        assertNotNull(list.findNode("• Tax for November is calculated"))
        assertNotNull(list.findNode("Your income limit"))

        assertTrue(list.performClick("• Tax for November is calculated"))
        // Idling lets the details fragment be committed before it is looked up.
        ShadowLooper.idleMainLooper()
        val details = activity.shown("SempNotificationDetailsFragment")
        assertNotNull(details.findNode("The tax of 1 840 RUB for November 2026 is due by 28 December."))

        assertTrue(details.performClick("Got it"))
        // The read flag is stored as the string "true", and confirming also finishes the activity.
        assertEquals("true", BankBackend.records("sempFnsNotifications").first { it["id"] == "n-301" }["isRead"])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNotificationWithoutAPageOffersNoReadMore() {
        val activity = openScreen(activityClass)
        activity.shown("SempNotificationListFragment").performClick("Your income limit")
        ShadowLooper.idleMainLooper()
        // This notification has no page behind it, so its details offer no "Read more".
        assertNull(activity.shown("SempNotificationDetailsFragment").findNode("Read more"))
    }

    @Test
    fun theInfoButtonShowsWhatTheTaxServiceSaysAboutItsNotifications() {
        val activity = openScreen(activityClass)
        val listFragment = activity.supportFragmentManager.findFragmentByTag("SempNotificationListFragment")!!
        assertTrue((listFragment.requireView() as ComposeView).performClick("About notifications"))
        ShadowLooper.idleMainLooper()
        // The sheet is added to the list fragment's child fragment manager, not to the activity's
        // manager.
        val info = listFragment.childFragmentManager.findFragmentByTag("SettingsBottomSheetFragment")!!.requireView() as ComposeView
        assertNotNull(info.findNode("About notifications"))
        assertNotNull(info.findNode("The tax service sends its messages here: taxes due, limits and changes of your status."))
    }
}
