/*
 * Robolectric tests cover how the summary view model turns one box's presentation data into page
 * items. A booked flag wins over the status, a debt shows the amount owed with a pay action, and
 * the size row gets a spoken-style hint. Every test builds the view model through the page helper,
 * which idles the main looper so the items are in place before they are read.
 */
package ru.melrano.mobile.feature.efs.safebox

import app.safebox2.SafeBoxSummaryViewModel
import filter.FilterScreenLoadUtil
import listitems.DetailItemModel
import maptoggle.EfsSafeBoxMapFeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.AndroidResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import safebox.summary.SafeBoxSummaryItem
import safeboxtoggle.SafeBoxesGenFeatureToggle

/** How a box's page sums the box up: its summary by the box's status, its size row. */
@RunWith(RobolectricTestRunner::class)
class SafeBoxSummaryRulesTest {

    /**
     * The resource manager is built on the Robolectric application, so string resources resolve as
     * they would in the app.
     */
    private val resources = AndroidResourceManager(RuntimeEnvironment.getApplication())

    /**
     * Only size, status, amount owed and the booked flag vary; every other field of the
     * presentation is fixed. Idling after construction runs the view model's posted work before
     * items.value is read.
     */
    private fun page(status: String, size: String = "M", amountOwed: String? = null, booked: Boolean = false) =
        SafeBoxSummaryViewModel(
            SummaryTypePresentation("SB-1", size, status, "Office", "2026-12-31", "Box", "1", amountOwed, true, booked),
            resources, SafeBoxesGenFeatureToggle(), EfsSafeBoxMapFeatureToggle(), FilterScreenLoadUtil(),
        ).also { ShadowLooper.idleMainLooper() }

    /**
     * The summary is the first item. If the first item is of another type, the cast throws instead
     * of an assertion failing.
     */
    private fun SafeBoxSummaryViewModel.summary() = (items.value!!.first() as SafeBoxSummaryItem).summaryModel

    @Test
    fun aBookedBoxSaysSoWhateverItsStatus() {
        // The status "Expired" is overridden: booked = true alone decides the title.
        assertEquals("The safe box is booked", page("Expired", booked = true).summary().title)
    }

    @Test
    fun aBoxWithADebtShowsTheSumOwedAndOffersToPayIt() {
        val summary = page("Debt 1500", amountOwed = "1500").summary()
        // The pattern accepts 1500 written with or without one whitespace character between the
        // thousands.
        assertTrue(summary.title, summary.title.matches(Regex("Debt of 1\\s?500 ₽")))
        assertEquals("Pay the debt", summary.actionText)
    }

    @Test
    fun theSizeRowReadsTheMeasuresOutWithTheirUnit() {
        // single throws unless exactly one detail row is titled "Size". The hint turns "40x30x50
        // см" into "40 на 30 на 50" followed by the unit in words.
        val sizeRow = page("Active", size = "40x30x50 см").items.value!!.filterIsInstance<DetailItemModel>().single { it.title == "Size" }
        assertEquals("Size 40 на 30 на 50 centimetres", sizeRow.hint)
    }
}
