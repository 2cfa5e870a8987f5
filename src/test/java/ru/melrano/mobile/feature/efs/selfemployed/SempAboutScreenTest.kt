/*
 * Robolectric test of the about screen. It opens the activity and checks the texts that come from
 * the backend. It then finds the terms field by walking the view tree, clicks it, and checks that
 * the activity started a view intent for the terms document. The backend is reset before the test,
 * so the screen reads the backend's starting data.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation.SempAboutActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts
import ru.sber.nova.components.readonly.DesignSimpleTextField

@RunWith(RobolectricTestRunner::class)
class SempAboutScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun aboutShowsTheServiceOfTheBackEndAndOpensItsTermsOnTheBanksSite() {
        val activity = openScreen(SempAboutActivity::class.java)
        val texts = activity.texts()
        assertTrue(texts.toString(), "Pay the professional income tax from your phone" in texts)
        assertTrue(texts.toString(), "Receipts" in texts)
        assertTrue(texts.toString(), "How to register a receipt" in texts)

        // Depth-first search that returns the first DesignSimpleTextField whose own texts contain
        // the title. A matching field is returned before its children are searched, and any
        // non-group view that is not such a field yields null.
        fun find(view: View, title: String): DesignSimpleTextField? = when {
            view is DesignSimpleTextField && view.texts().contains(title) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), title) }
            else -> null
        }
        // The !! fails the test at once if no field carries the title.
        find(activity.window.decorView, "Service terms")!!.performClick()
        // Runs the click handlers posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper()

        // nextStartedActivity takes the recorded intent off the queue, so a second read would
        // return the next intent or null.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.melrano.ru/selfemployed/docs/semp-offer.pdf", opened.dataString)
    }

    /**
     * Collects the text of every TextView under this view in child order. Any other view that is
     * not a group adds nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
}
