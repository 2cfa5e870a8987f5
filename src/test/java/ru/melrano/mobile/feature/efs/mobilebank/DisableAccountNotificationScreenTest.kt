/*
 * Robolectric tests open the screen that turns off an account's notifications, against
 * BankBackend. A helper waits for the account to arrive by polling the toolbar title. The tests
 * check the loaded layout, that the disable button records notifications as off at the bank and
 * starts the success status screen before finishing, and that an account the bank lacks leads to a
 * failure status screen with its message and failure header colour.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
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
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.disable.host.DisableAccountNotificationActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class DisableAccountNotificationScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /** Opens the screen from the launcher and waits until the account has come from the bank. */
    private fun openWithAccount(): DisableAccountNotificationActivity {
        val screen = openScreen(DisableAccountNotificationActivity::class.java)
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        // Polls for up to ten seconds, sleeping and idling, until the toolbar has a title; on
        // timeout it returns anyway and the test's assertions then fail.
        val until = System.currentTimeMillis() + 10_000
        while (toolbar.title.isNullOrEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return screen
    }

    /**
     * Collects every Button under the view depth-first, descending only into ViewGroups.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheAccountAtTheBankOnceLoaded() {
        val screen = openWithAccount()

        assertEquals("Salary account •• 4276", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressbar).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.scrollView).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.confirmationButtons).visibility)
    }

    @Test
    fun disablingTurnsTheAccountsNotificationsOffAtTheBankAndShowsTheSuccessStatus() {
        val screen = openWithAccount()

        // The disable button is picked by its label among the confirmation buttons.
        buttons(screen.findViewById(R.id.confirmationButtons)).first { it.text == "Disable notifications" }.performClick()
        ShadowLooper.idleMainLooper()

        // The bank's record for account 4276 must now have enabled set to "false"; single throws
        // unless there is exactly one record for that account.
        assertEquals("false", BankBackend.records("accountNotifications").single { it["accountId"] == "4276" }["enabled"])
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AccountNotificationsStatusActivity::class.java.name, next.component!!.className)
        // The untyped getParcelableExtra is deprecated on newer API levels but still works here.
        @Suppress("DEPRECATION")
        val status = next.getParcelableExtra<AccountNotificationsStatus>("status")!!
        assertEquals("Notifications are off", status.headerText)
        // The screen finishes once it has handed off to the status screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun disablingAnAccountTheBankDoesNotKnowOpensTheFailureStatusInItsColours() {
        // Account 999 is passed as a Long extra and is unknown to the bank, so there is no load to
        // wait for before clicking.
        val screen = openScreen(DisableAccountNotificationActivity::class.java) { putExtra("accountId", 999L) }

        buttons(screen.findViewById(R.id.confirmationButtons)).first { it.text == "Disable notifications" }.performClick()
        ShadowLooper.idleMainLooper()

        // The started intent is used to build the status activity so its rendering can be
        // inspected.
        val status = Robolectric.buildActivity(AccountNotificationsStatusActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue("No account 999 at the bank" in status.texts())
        // The app bar background is expected to be a ColorDrawable, and the cast throws otherwise;
        // its colour must equal the failure status colour resource.
        val header = status.findViewById<View>(R.id.account_notifications_status_app_bar).background as ColorDrawable
        assertEquals(status.getColor(R.color.mobilebank_status_failure), header.color)
    }
}
