/*
 * Tests the expenses screen, whose Compose root is read by content() and which shows each
 * subscription's limit from the backend. Pressing a limit starts the confirmation screen with the
 * subscription id. Confirming a new limit starts the expenses screen again. A new intent that
 * carries the launch params reloads the limits, while a bare intent leaves them as they are.
 */
package ru.melrano.mobile.feature.efs.expenses

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesActivity
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.ExpensesLimitConfirmActivity
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press

@RunWith(RobolectricTestRunner::class)
class ExpensesScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Takes the first child of the window's content frame and casts it, so the test fails with a
     * cast error if the screen's content is not a ComposeView.
     */
    private fun ExpensesActivity.content() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    @Test
    fun expensesShowTheClientsLimitsFromTheBackEnd() {
        val content = openScreen(ExpensesActivity::class.java).content()
        assertNotNull(content.findNode("Music+"))
        // The spent amount and the limit come from the backend's expense limit for sub-1: 299
        // spent of a limit of 1000.
        assertNotNull(content.findNode("299 of 1000 RUB spent this month"))
        // The row is the first commit's list row (ItemRow), which tags its texts with the row's tag.
        assertEquals("expenses_limit:sub-1", content.findNode("299 of 1000 RUB spent this month")!!.testTag)
    }

    @Test
    fun aPressedLimitOpensItsConfirmationWithTheSubscriptionsParams() {
        val content = openScreen(ExpensesActivity::class.java).content()

        assertTrue(content.performClick("Music+"))
        ShadowLooper.idleMainLooper()

        // The click's intent is picked up from the application's record of started activities.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ExpensesLimitConfirmActivity::class.java.name, opened.component!!.className)
        // The subscription id reaches the confirmation as a map under arg_param. It is compared
        // with a HashMap because the extra is read back as Serializable.
        assertEquals(hashMapOf("ufsId" to "sub-1"), opened.getSerializableExtra("arg_param"))
    }

    @Test
    fun aConfirmedLimitChangeBringsTheExpensesBackWithTheNewLimit() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(ExpensesActivity::class.java.name).invoke(context)
        val expenses = Robolectric.buildActivity(ExpensesActivity::class.java, intent).setup()
        assertTrue(expenses.get().content().performClick("Music+"))
        ShadowLooper.idleMainLooper()
        // The confirmation is built from the very intent the press started, so it sees the same
        // arg_param.
        val confirm = Robolectric.buildActivity(ExpensesLimitConfirmActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        confirm.field("limit").text = "500"
        confirm.press("confirm")

        val back = shadowOf(context).nextStartedActivity
        assertEquals(ExpensesActivity::class.java.name, back.component!!.className)
        // newIntent delivers the returned intent to the existing screen instead of building a new
        // one, and that is how the new limit reaches it.
        expenses.newIntent(back)
        ShadowLooper.idleMainLooper()
        assertNotNull(expenses.get().content().findNode("299 of 500 RUB spent this month"))
    }

    @Test
    fun aNewIntentWithParamsLoadsTheLimitsAgainAndOneWithoutKeepsTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(ExpensesActivity::class.java.name).invoke(context)
        val controller = Robolectric.buildActivity(ExpensesActivity::class.java, intent).setup()
        // The limit changes only in the backend, so the screen can show 700 only after it loads
        // again.
        BankBackend.updateRecord("expenseLimits", "ufsId", "sub-1", mapOf("limit" to "700"))

        // A bare intent without launch params keeps the 1000 already shown, even though the
        // backend now holds 700.
        controller.newIntent(android.content.Intent(context, ExpensesActivity::class.java))
        ShadowLooper.idleMainLooper()
        assertNotNull(controller.get().content().findNode("299 of 1000 RUB spent this month"))

        // The opener's intent carries the params, so this intent reloads the limits and 1000 gives
        // way to 700.
        controller.newIntent(intent)
        ShadowLooper.idleMainLooper()
        assertNotNull(controller.get().content().findNode("299 of 700 RUB spent this month"))
        assertNull(controller.get().content().findNode("299 of 1000 RUB spent this month"))
    }
}
