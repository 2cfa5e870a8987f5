/*
 * Robolectric tests drive the first safe-box filter screen through its real widgets. They reach it
 * from the info screen's map button, untick size check boxes, confirm a date in the custom-term
 * picker and open the sizes bottom sheet, then check the result intent or the view-model state.
 * Widgets are found by their shown text through the recursive firstText search, so a changed label
 * fails with a null or cast error rather than an assertion message. ShadowLooper.idleMainLooper()
 * follows most clicks so that posted main-thread work settles before anything is asserted.
 */
package ru.melrano.mobile.feature.efs.safebox

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SafeBoxFiltersScreenTest {

    @Test
    fun theInfoScreensMapButtonOpensTheBanksSafeBoxFilters() {
        val info = openScreen(SafeBoxesInfoActivity::class.java)
        ShadowLooper.idleMainLooper()
        // The !! makes a missing button label fail the test at once with a NullPointerException.
        firstText(info.window.decorView) { it == "Find a safe box on the map" }!!.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(info).nextStartedActivity
        assertEquals(SafeBoxFiltersActivity::class.java.name, opened.component!!.className)

        val filters = Robolectric.buildActivity(SafeBoxFiltersActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = filters.texts()
        // Each size label holds its measures on a second line after "\n", so the whole two-line
        // text must match.
        assertTrue(texts.containsAll(listOf("Choose a safe box", "All sizes", "Safe box size", "Small\n10x30x50", "Medium\n30x40x60")))
        // Only the prefix is checked, so any text after the range on the same view does not affect
        // the result.
        assertTrue(texts.any { it.startsWith("Rent term\nFrom 1 to 365 days") })
        // Apply starts enabled with the selection the screen opens with.
        assertTrue(filters.binding.applyButton.isEnabled)
    }

    @Test
    fun unselectingEverySizeDisablesApply() {
        val filters = openScreen(SafeBoxFiltersActivity::class.java)
        ShadowLooper.idleMainLooper()
        // Each click unticks one size that starts ticked. After both clicks no size is selected.
        for (name in listOf("Small\n10x30x50", "Medium\n30x40x60")) {
            (firstText(filters.window.decorView) { it == name } as CheckBox).performClick()
            ShadowLooper.idleMainLooper()
        }
        // Apply is off exactly when the view model's selection is empty, and the next line checks
        // that side.
        assertFalse(filters.binding.applyButton.isEnabled)
        assertTrue(filters.viewModel.selectedSizes.isEmpty())
    }

    @Test
    fun applyHandsTheChosenSizesBackAndCloses() {
        val filters = openScreen(SafeBoxFiltersActivity::class.java)
        ShadowLooper.idleMainLooper()
        (firstText(filters.window.decorView) { it == "Small\n10x30x50" } as CheckBox).performClick()
        filters.binding.applyButton.performClick()
        ShadowLooper.idleMainLooper()
        // Apply finishes the activity and sets RESULT_OK, with the chosen size codes in the
        // "sizes" string list.
        assertTrue(filters.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        assertEquals(listOf("M"), shadowOf(filters).resultIntent.getStringArrayListExtra("sizes"))
    }

    @Test
    fun theCustomTermChipsDatePickerSetsTheTermApplyReturns() {
        val filters = openScreen(SafeBoxFiltersActivity::class.java)
        // The custom-term chip is found by its default range text. No idle runs between opening
        // the screen and this click.
        firstText(filters.window.decorView) { it == "1 day – 365 days" }!!.performClick()
        ShadowLooper.idleMainLooper()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The date comes from the view model's own term mapping rather than a fixed calendar date,
        // so the test does not depend on the day it runs.
        val date = filters.viewModel.termRangeViewModel.dateForTerm(40)
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        // Pressing the positive button makes DatePickerDialog call its date-set listener with the
        // updated date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        filters.binding.applyButton.performClick()
        ShadowLooper.idleMainLooper()
        // The term comes back twice: as the int "days" and as the text "daysText". The default 0
        // would show that the extra is missing.
        assertEquals(40, shadowOf(filters).resultIntent.getIntExtra("days", 0))
        assertEquals("40", shadowOf(filters).resultIntent.getStringExtra("daysText"))
    }

    @Test
    fun tappingTheSizesBannerShowsEachSizeOfTheBank() {
        val filters = openScreen(SafeBoxFiltersActivity::class.java)
        ShadowLooper.idleMainLooper()
        firstText(filters.window.decorView) { it.startsWith("Which size do I need?") }!!.performClick()
        // executePendingTransactions commits the sheet's fragment transaction now, so
        // findFragmentByTag below can see it.
        filters.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val sheet = filters.supportFragmentManager.findFragmentByTag("SafeBoxFilterBottomSheetFragment") as DialogFragment
        // The texts come from every compose view found under the sheet's view, flattened over
        // their nodes, with nodes that have no text dropped.
        val texts = AbstractComposeView.findIn(sheet.requireView()).flatMap { it.nodes }.mapNotNull { it.text }
        // The collected texts serve as the failure message, so a failing run shows what the sheet
        // actually held.
        assertTrue(texts.toString(), texts.containsAll(listOf("Small", "M", "Medium", "Chosen")))
    }

    /**
     * Depth-first, pre-order search. A view is tested before its children, and children are
     * visited in index order. The first TextView that matches is returned, including subclasses
     * such as CheckBox; if none matches the result is null.
     */
    private fun firstText(view: View, match: (String) -> Boolean): TextView? {
        if (view is TextView && match(view.text.toString())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
