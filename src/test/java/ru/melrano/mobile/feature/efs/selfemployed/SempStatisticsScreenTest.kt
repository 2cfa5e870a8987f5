/*
 * Robolectric tests of the self-employed statistics screen, each starting from a freshly reset
 * bank back end and reading the screen's Compose tree through the content() helper. The first test
 * checks the yearly income view, switches to expenses and closes the screen with Back. The second
 * test opens the screen with a deep-link entry point and expects it to start on expenses.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.models.presentation.ElreTixV2EntryPoint
import ru.melrano.mobile.feature.efs.selfemployed.impl.statistic.v2.presentation.ElreTixV2Activity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempStatisticsScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Takes the first child of the window's content frame and casts it to ComposeView. The cast
     * throws if the screen set a plain view as its content, so every lookup below depends on the
     * screen being built with Compose.
     */
    private fun ElreTixV2Activity.content() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    @Test
    fun statisticsShowTheYearsIncomeAndSwitchToExpenses() {
        val activity = openScreen(ElreTixV2Activity::class.java)
        val content = activity.content()
        assertNotNull(content.findNode("Statistics for 2026"))
        assertNotNull(content.findNode("412 500 RUB"))
        // The expense total must not be shown yet, which proves the screen starts on income.
        assertNull(content.findNode("24 750 RUB"))

        assertTrue(content.performClick("Expenses"))
        // Runs the state change from the click on the main looper before the tree is searched
        // again.
        ShadowLooper.idleMainLooper()
        assertNotNull(content.findNode("24 750 RUB"))
        assertNotNull(content.findNode("See where the money goes"))

        assertTrue(content.performClick("Back"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anExpensesDeeplinkOpensTheStatisticsOnExpenses() {
        // The entry point goes in the extra under ENTRY_POINT_KEY. The checks read the tree right
        // after openScreen returns, so the expenses view must be there from the first composition.
        val activity = openScreen(ElreTixV2Activity::class.java) { putExtra("ENTRY_POINT_KEY", ElreTixV2EntryPoint.Deeplink.Expense) }
        assertNotNull(activity.content().findNode("24 750 RUB"))
        assertNull(activity.content().findNode("412 500 RUB"))
    }
}
