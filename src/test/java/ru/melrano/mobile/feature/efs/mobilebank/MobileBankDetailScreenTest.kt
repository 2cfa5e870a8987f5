/*
 * Covers the mobile-bank detail screen and the account-notification enabling screen. Both are
 * loaded by class name and opened with openScreen against a freshly reset BankBackend. The detail
 * test follows one path: the phone row, then its bottom-sheet menu, then the main-phone workflow
 * that the menu's first item starts. The enabling tests read the input fragment's view model and
 * the read-only fields. They then press the screen's first button and check the account record and
 * the activity result.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.app.Activity
import android.view.View
import accounts.AccountSource
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.profile.ProfilePhoneMenuBottomSheetFragment
import ru.sber.nova.components.readonly.DesignButtonsField
import ru.sber.nova.components.readonly.DesignTextInputReadonlyField

@RunWith(RobolectricTestRunner::class)
class MobileBankDetailScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Loaded by full name when the test class is built. Class.forName throws if the class is
     * missing, which fails every test here, and the cast to Class<Activity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val detail = Class.forName(
        "ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.choose.phone.activity.MobileBankDetailActivity"
    ) as Class<Activity>

    /**
     * Returns the view and all its descendants in pre-order: each parent comes before its
     * children, and children come in index order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theDetailShowsTheCardsPhonesAndAPhonesMenuOpensItsManagement() {
        val screen = openScreen(detail) as androidx.fragment.app.FragmentActivity
        // Runs the work posted during setup, so the title and the phone list are filled before
        // they are read.
        ShadowLooper.idleMainLooper()

        assertEquals("Card •• 4276", screen.title.toString())
        assertTrue(screen.findViewById<View>(2131433337).visibility == View.VISIBLE)

        val phones = screen.findViewById<RecyclerView>(R.id.mobile_bank_detail_phones)
        // The reset backend holds one phone, so the list has exactly one row.
        assertEquals(1, phones.childCount)
        // The row's title view is found by its tag, not by an id.
        assertEquals("+7 900 111-22-33", phones.getChildAt(0).findViewWithTag<TextView>("title").text.toString())
        phones.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val menu = screen.supportFragmentManager.findFragmentByTag("phoneMenu") as ProfilePhoneMenuBottomSheetFragment
        assertEquals("+7 900 111-22-33", menu.title.toString())
        // The first item in the menu's list opens the main-phone workflow for the row's number.
        menu.requireDialog().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainPhoneNumberWorkflowActivity::class.java.name, next.component?.className)
        assertEquals("+7 900 111-22-33", next.getStringExtra("phoneNumber"))
    }

    @Test
    fun theEnablingScreenTakesTheCardFromItsIntentAndTheClientsMainPhone() {
        @Suppress("UNCHECKED_CAST")
        val enable = Class.forName(
            "ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.host.EnableAccountNotificationsActivity"
        ) as Class<Activity>
        val screen = openScreen(enable) as androidx.fragment.app.FragmentActivity

        // The input fragment sits in fragment_container; the cast fails if another fragment is
        // there.
        val input = screen.supportFragmentManager.findFragmentById(R.id.fragment_container)
            as ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.input.EnableAccountNotificationsInputFragment
        // The view model holds the card id 4276 taken from the intent, plus the account number and
        // the phone from the backend.
        assertEquals(4276L, input.viewModel.selectedAccountSrc)
        assertEquals("4276380012344276", input.viewModel.accountNumber.value)
        assertEquals("+7 900 111-22-33", input.viewModel.selectedPhoneNumberSrc)
    }

    @Test
    fun theEnablingScreenShowsTheAccountAndPhoneAndItsButtonEnablesTheAccountsNotifications() {
        // The account starts disabled, so the button's effect shows as the enabled field turning
        // to true.
        BankBackend.updateRecord(AccountSource.ACCOUNTS, "accountId", "4276", mapOf("enabled" to "false"))
        @Suppress("UNCHECKED_CAST")
        val enable = Class.forName(
            "ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.enable.host.EnableAccountNotificationsActivity"
        ) as Class<Activity>
        val screen = openScreen(enable)
        ShadowLooper.idleMainLooper()

        // The read-only fields in view order: account number first, then phone.
        val fields = views(screen.window.decorView).filterIsInstance<DesignTextInputReadonlyField>()
        assertEquals(listOf("4276380012344276", "+7 900 111-22-33"), fields.map { it.subtitleText.toString() })
        views(screen.window.decorView).filterIsInstance<DesignButtonsField>().first().getFirstButton().performClick()
        ShadowLooper.idleMainLooper()

        // Reads the first accounts record, which the test takes to be account 4276 as updated
        // above.
        assertEquals("true", BankBackend.records(AccountSource.ACCOUNTS).first()["enabled"])
        // After the backend update the screen reports RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
