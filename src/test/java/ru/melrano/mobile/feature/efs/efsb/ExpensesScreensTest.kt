/*
 * Checks the subscription expenses screens. The history screen shows a month's spending against
 * its limit. The limit confirmation screen stores a new limit and opens the expenses screen
 * through the deeplink the backend returns. Both screens stay without a workflow response when
 * opened without parameters. The backend is reset before each test, so stored limits start from
 * its initial records.
 */
package ru.melrano.mobile.feature.efs.efsb

import android.content.Intent
import org.junit.Assert.assertEquals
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
import ru.melrano.mobile.feature.efs.subscriptions.impl.expenses.presentation.history.ExpensesHistoryActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts
import workflowactivity.BaseWorkflowActivity

@RunWith(RobolectricTestRunner::class)
class ExpensesScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun historyShowsTheSubscriptionsExpensesOfTheMonth() {
        val activity = openScreen(ExpensesHistoryActivity::class.java)
        assertTrue("Expenses of Music+" in activity.texts())
        // 299 is the month's spending, later shown against the 1000 RUB limit after close.
        assertEquals("299", activity.field("monthSpent").text.toString())

        activity.press("close")

        assertTrue("299 of 1000 RUB spent on Music+ this month" in activity.texts())
    }

    @Test
    fun limitConfirmationSetsTheLimitAndOpensTheDeeplinkTheBackEndAnswers() {
        val activity = openScreen(ExpensesLimitConfirmActivity::class.java)
        assertTrue("Limit of Music+ payments" in activity.texts())

        activity.field("limit").text = "700"
        activity.press("confirm")

        assertTrue("The limit of Music+ payments is 700 RUB a month" in activity.texts())
        // single() shows the confirmation replaces the stored limit instead of adding one.
        assertEquals("700", BankBackend.records("expenseLimits").single()["limit"])
        // The link's handler brings the expenses screen back.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ExpensesActivity::class.java.name, opened.component!!.className)
        // Masking with the flag keeps only that bit, so the check passes whatever other flags the
        // intent also has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @Test
    fun screensWithoutParamsStartNoWorkflow() {
        val context = RuntimeEnvironment.getApplication()
        listOf(ExpensesHistoryActivity::class.java, ExpensesLimitConfirmActivity::class.java).forEach { type ->
            val activity = Robolectric.buildActivity(type, Intent(context, type)).setup().get()
            ShadowLooper.idleMainLooper()
            assertNull((activity as BaseWorkflowActivity).currentResponse)
        }
    }
}
