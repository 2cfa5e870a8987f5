/*
 * Robolectric tests cover the info screen for the client's safe boxes. It shows the first box with
 * its agreement details, and its prolong action starts the prolongation workflow for that box's
 * agreement. Labels and values are read as shown texts, and the prolong button is found by the
 * recursive firstText search.
 */
package ru.melrano.mobile.feature.efs.safebox

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.activity.SafeBoxesWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SafeBoxesInfoScreenTest {

    @Test
    fun showsTheClientsFirstSafeBoxWithItsAgreementDetails() {
        val activity = openScreen(SafeBoxesInfoActivity::class.java)
        ShadowLooper.idleMainLooper()
        // The box's title is read from the collapsed toolbar's title view rather than from the
        // shown texts.
        assertEquals("Safe box No. 117", activity.collapsedToolbarTitleView.text.toString())
        assertTrue(
            activity.texts().containsAll(
                listOf("Rent until\n2026-12-31", "Address\nMoscow, Tverskaya st. 12", "Agreement number\nSB-2024-0117")
            )
        )
    }

    @Test
    fun prolongingABoxOpensTheProlongationOfItsAgreement() {
        val activity = openScreen(SafeBoxesInfoActivity::class.java)
        ShadowLooper.idleMainLooper()
        // endsWith matches the button even when other text comes before the label in the same
        // view.
        firstText(activity.window.decorView) { it.endsWith("Prolong the rent") }!!.performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SafeBoxesWorkflowActivity::class.java.name, opened.component!!.className)
        // The workflow gets the same agreement number the page shows, under AGREEMENT_NUM_EXTRA.
        assertEquals("SB-2024-0117", opened.getStringExtra("AGREEMENT_NUM_EXTRA"))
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
