/*
 * Robolectric tests cover the second version of the safe-box filter screen. It lists size check
 * boxes and term chips and has a clear control and a "Show offices" action that hands the choice
 * back in the result intent. One test also reaches this screen from the info page by feeding a
 * loaded filter result straight to the page's navigation observer. Widgets are found by their
 * shown text through the recursive firstText search, and the main looper is idled after clicks
 * whose effects are then asserted.
 */
package ru.melrano.mobile.feature.efs.safebox

import N84.NavigationObserver
import android.app.Activity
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
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxFiltersV2Activity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SafeBoxFiltersV2ScreenTest {

    @Test
    fun showsTheBanksSizesAndTermsAndUncheckingEverySizeSwitchesClearOff() {
        val filters = openScreen(SafeBoxFiltersV2Activity::class.java)
        ShadowLooper.idleMainLooper()
        val texts = filters.texts()
        // Each size label starts with the size code, then the name and measures on a second line.
        assertTrue(texts.toString(), texts.containsAll(listOf("Show offices", "S\nSmall 10x30x50", "M\nMedium 30x40x60")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Rent term\nFrom 1 to 365 days", "1-30 days", "31-90 days")))
        val clear = filters.findViewById<View>(R.id.safebox_filters_v2_clear)
        // Clear is enabled while at least one size is ticked.
        assertTrue(clear.isEnabled)

        // Unticking both sizes empties the selection, which turns clear off.
        for (name in listOf("S\nSmall 10x30x50", "M\nMedium 30x40x60")) {
            (firstText(filters.window.decorView) { it == name } as CheckBox).performClick()
            ShadowLooper.idleMainLooper()
        }
        assertFalse(clear.isEnabled)
    }

    @Test
    fun clearUnchecksEverySizeAndShowOfficesHandsTheChoiceBack() {
        val filters = openScreen(SafeBoxFiltersV2Activity::class.java)
        ShadowLooper.idleMainLooper()
        val clear = filters.findViewById<View>(R.id.safebox_filters_v2_clear)
        // Clear unticks every size at once. That empties the selection and so disables clear
        // itself, just as unticking by hand does.
        clear.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(clear.isEnabled)
        assertFalse((firstText(filters.window.decorView) { it == "S\nSmall 10x30x50" } as CheckBox).isChecked)

        (firstText(filters.window.decorView) { it == "M\nMedium 30x40x60" } as CheckBox).performClick()
        firstText(filters.window.decorView) { it == "Show offices" }!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(filters.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        // This screen uses the EXTRA_SIZES and EXTRA_TERM keys, not the keys of the first version.
        assertEquals(listOf("M"), shadowOf(filters).resultIntent.getStringArrayListExtra("EXTRA_SIZES"))
        // With no chip tapped, the term handed back is 1. The next test shows that tapping "31-90
        // days" gives 2.
        assertEquals(1, shadowOf(filters).resultIntent.getIntExtra("EXTRA_TERM", 0))
    }

    @Test
    fun aTappedTermChipIsTheTermShowOfficesHandsBack() {
        val filters = openScreen(SafeBoxFiltersV2Activity::class.java)
        // No idle runs between the chip tap and "Show offices"; the assertion depends on the tap
        // taking effect before the result is built.
        firstText(filters.window.decorView) { it == "31-90 days" }!!.performClick()
        firstText(filters.window.decorView) { it == "Show offices" }!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, shadowOf(filters).resultIntent.getIntExtra("EXTRA_TERM", 0))
    }

    @Test
    fun tappingTheSizesHintShowsEachSizeOverTheFilters() {
        val filters = openScreen(SafeBoxFiltersV2Activity::class.java)
        ShadowLooper.idleMainLooper()
        firstText(filters.window.decorView) { it.startsWith("Which size do I need?") }!!.performClick()
        filters.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // The hint opens a sheet over the filters and leaves the screen open.
        assertFalse(filters.isFinishing)
        val sheet = filters.supportFragmentManager.findFragmentByTag("SafeBoxFilterBottomSheetFragment") as DialogFragment
        val texts = AbstractComposeView.findIn(sheet.requireView()).flatMap { it.nodes }.mapNotNull { it.text }
        // Unlike the first version, this check leaves out the size code "M".
        assertTrue(texts.toString(), texts.containsAll(listOf("Small", "Medium", "Chosen")))
    }

    @Test
    fun aLoadedSecondVersionOfTheFiltersOpensTheV2ScreenFromTheInfoPage() {
        val info = openScreen(SafeBoxesInfoActivity::class.java)
        // The info activity's content fragment is the page whose navigation observer is invoked by
        // hand.
        val page = info.supportFragmentManager.fragments.filterIsInstance<SafeBoxesInfoContentFragment>().first()
        // onChanged receives the value loaded with load(true), as an observer would. runBlocking
        // makes the test wait for that value on its own thread.
        NavigationObserver(page, 1).onChanged(kotlinx.coroutines.runBlocking { filter.FilterScreenLoadUtil().load(true) })
        val opened = shadowOf(info).nextStartedActivity
        assertEquals(SafeBoxFiltersV2Activity::class.java.name, opened.component!!.className)

        // The V2 activity is built from the very intent the info screen started, so it opens with
        // the extras that navigation passed.
        val filters = Robolectric.buildActivity(SafeBoxFiltersV2Activity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(filters.texts().contains("S\nSmall 10x30x50"))
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text matches, or null if none
     * does.
     */
    private fun firstText(view: View, match: (String) -> Boolean): TextView? {
        if (view is TextView && match(view.text.toString())) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstText(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
