/*
 * Opens single phone and tariff screens of the mobile bank with openScreen against a reset
 * BankBackend, and checks what each shows or starts. Routing screens are checked straight after
 * opening, with no looper idling, because they start the next screen and finish while being set
 * up. The other tests read texts() and find a button by its text or position. They click it, then
 * inspect the next started intent or whether the screen is finishing.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.onboarding.EnableFullTariffMBPromoActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.PrepareAddPhoneActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.confirmphone.ConfirmPhoneActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.unblockphone.UnblockPhoneDeeplinkActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class MobileBankPhoneScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun preparingToAddAPhoneOpensTheAddPhoneWorkflowInItsPlace() {
        val screen = openScreen(PrepareAddPhoneActivity::class.java)

        // The workflow is started and the preparing screen finishes, so the workflow takes its
        // place.
        assertEquals(AddPhoneWorkflowActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theUnblockLinkWithNoBlockedPhoneOpensTheMainNumberWorkflowAndCloses() {
        // With no blocked phone in the backend, the unblock link routes to the main-number
        // workflow.
        val screen = openScreen(UnblockPhoneDeeplinkActivity::class.java)

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainPhoneNumberWorkflowActivity::class.java.name, next.component?.className)
        // The client's one phone is his main one: no new main number is asked for.
        assertFalse(next.hasExtra("newNumber"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theFullTariffPromoShowsTheBanksPromoScreen() {
        val screen = openScreen(EnableFullTariffMBPromoActivity::class.java)

        assertTrue("Full tariff of notifications" in screen.texts())
        // Accepting (the first button, titled by the layout) routes to the full tariff's flow.
        val accept = screen.findViewById<ViewGroup>(R.id.buttons).getChildAt(0) as Button
        // Compares visibility and text as one pair, so a failure shows both values.
        assertEquals(View.VISIBLE to "Connect the full tariff", accept.visibility to accept.text.toString())
        accept.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PrepareEnableFullTariffActivity::class.java.name, next.component?.className)
    }

    @Test
    fun theFullTariffPromoShowsItsCollapsedTitleOnlyWhenTheBarIsCollapsed() {
        val screen = openScreen(EnableFullTariffMBPromoActivity::class.java)

        // Fully expanded, the collapsed title is transparent; binding is read from the activity
        // directly.
        assertEquals(0f, screen.binding.collapsedTitle.alpha)
        // The alpha is checked straight after the collapse, with no looper idling.
        screen.binding.appbar.setExpanded(false)
        assertEquals(1f, screen.binding.collapsedTitle.alpha)
    }

    @Test
    fun theAccountNotificationStatusShowsTheBanksAnswerAndItsButtonClosesIt() {
        val screen = openScreen(AccountNotificationsStatusActivity::class.java)

        val texts = screen.texts()
        assertTrue("Notifications of the account are on" in texts)
        assertTrue("Phone for notifications" in texts)
        val done = ArrayList<View>()
        // findViewsWithText matches any view whose text contains Done, ignoring case; the first
        // match is clicked.
        screen.window.decorView.findViewsWithText(done, "Done", View.FIND_VIEWS_WITH_TEXT)
        done.first().performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun confirmingAPhoneShowsItAsThePersonalDataWritesIt() {
        // Without extras, the screen shows the client's phone in its formatted form.
        val screen = openScreen(ConfirmPhoneActivity::class.java)

        assertTrue("+7 900 111-22-33" in screen.texts())
    }

    @Test
    fun confirmingANumberThatIsNotTheClientsShowsNoneOfHisPhones() {
        // The lambda adds a phoneNumber extra that matches none of the client's phones; the screen
        // then shows none of them and stays open.
        val screen = openScreen(ConfirmPhoneActivity::class.java) { putExtra("phoneNumber", "79161234567") }

        assertFalse("+7 900 111-22-33" in screen.texts())
        assertFalse(screen.isFinishing)
    }
}
