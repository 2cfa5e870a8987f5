/*
 * Drives the multiline bottom sheet inside a Robolectric activity and checks what a tap on its
 * rows does. A test builds elements with element and opens the sheet through open. open shows the
 * sheet on a Host activity, then flushes the fragment transaction and the main looper so the rows
 * exist. The test finds the list with rows and taps its children. Host records every onItemChecked
 * callback in picked. Tests then assert on that list, on the elements' isChecked flags and on
 * whether the sheet is still added.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.ui.ItemCheckListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.mobilebank.impl.R
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.bottomsheet.BottomSheetElement
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.bottomsheet.MultilineBottomSheetFragment

@RunWith(RobolectricTestRunner::class)
class MultilineBottomSheetFragmentTest {

    /** A screen that opens the sheet and hears what is picked, as the sheet's callers do. */
    class Host : AppCompatActivity(), ItemCheckListener {
        /**
         * Each entry is the element id, the tag and isChecked, in call order. The tag is the last
         * argument given to newInstance, which open always passes as "phones".
         */
        val picked = ArrayList<Triple<Int, String, Boolean>>()
        override fun onItemChecked(elementId: Int, tag: String, isChecked: Boolean) {
            picked += Triple(elementId, tag, isChecked)
        }
    }

    /**
     * Only id, title, checked and enabled vary between tests. checked and enabled go in at their
     * constructor positions, and every other argument stays fixed.
     */
    private fun element(id: Int, title: String, checked: Boolean = false, enabled: Boolean = true) =
        BottomSheetElement(id, 0, title, "sub $id", null, null, checked, false, enabled, null)

    /**
     * Returns the host with the sheet so a test can read host.picked after tapping.
     */
    private fun open(mode: Int, elements: ArrayList<BottomSheetElement>): Pair<Host, MultilineBottomSheetFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = MultilineBottomSheetFragment.newInstance("Phones", null, false, elements, mode, "phones")
        sheet.show(host.supportFragmentManager, "sheet")
        // executePendingTransactions runs the show transaction at once. Idling the main looper
        // then lets the list lay out, so rows exist before a test reads childCount.
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return host to sheet
    }

    /**
     * The list lives in the dialog's window, not the activity's, so it is looked up through
     * requireDialog.
     */
    private fun rows(sheet: MultilineBottomSheetFragment): RecyclerView =
        sheet.requireDialog().findViewById(R.id.recycler_view)

    @Test
    fun singleChoiceShowsTheElementsChecksThePickedOneTellsTheScreenAndCloses() {
        val elements = arrayListOf(element(1, "+7 900 111-22-33", checked = true), element(2, "+7 900 555-66-77"))
        val (host, sheet) = open(2, elements)
        val list = rows(sheet)
        // Two elements must give two rows; a row's title is found by the view tag "title".
        assertEquals(2, list.childCount)
        assertEquals("+7 900 555-66-77", list.getChildAt(1).findViewWithTag<TextView>("title").text.toString())

        // Row 1 is the second, unchecked element, so the assertions below expect the check to move
        // from element 1 to element 2.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Triple(2, "phones", true)), host.picked)
        // The test expects the tap to update isChecked on the very list it passed to newInstance.
        assertFalse(elements[0].isChecked)
        assertTrue(elements[1].isChecked)
        // isAdded being false means the sheet dismissed itself after one pick in mode 2.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun multipleChoiceTogglesAndStaysOpenWhileADisabledElementIgnoresTaps() {
        val elements = arrayListOf(element(1, "Card 1"), element(2, "Card 2", enabled = false))
        val (host, sheet) = open(3, elements)
        val list = rows(sheet)

        // The second tap hits the disabled element, so only the first may reach the host and
        // picked must hold one entry.
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Triple(1, "phones", true)), host.picked)
        // The first row's check box, found by tag "check", must show the toggle, and in mode 3 the
        // sheet must stay added.
        assertTrue(rows(sheet).getChildAt(0).findViewWithTag<CheckBox>("check").isChecked)
        assertTrue(sheet.isAdded)
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun aWarningSubtitleGetsTheWarningTextStyle() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Here the sheet gets a subtitle text and true as the third argument, where open passes
        // null and false.
        val sheet = MultilineBottomSheetFragment.newInstance("Phones", "No phone is confirmed", true, arrayListOf(element(1, "Card 1")), 2, "phones")
        sheet.show(host.supportFragmentManager, "sheet")
        host.supportFragmentManager.executePendingTransactions()

        // The subtitle sits in R.id.content and its text colour must equal this fixed ARGB value.
        // The looper is not idled, so the colour must be set by the time the show transaction has
        // run.
        assertEquals(0xFFD0021B.toInt(), sheet.requireDialog().findViewById<TextView>(R.id.content).currentTextColor)
    }
}
