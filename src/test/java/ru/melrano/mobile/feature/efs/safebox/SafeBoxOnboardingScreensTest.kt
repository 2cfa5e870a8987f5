/*
 * Robolectric tests cover the two onboarding screens. The FAQ list opens and closes an answer
 * under its question with each tap on a row. The documents list turns a tapped row into an
 * ACTION_VIEW intent for a PDF. Rows are reached by index in their RecyclerView, so a change in
 * row order would change which entry a test taps.
 */
package ru.melrano.mobile.feature.efs.safebox

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingDocumentsActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingFaqActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class SafeBoxOnboardingScreensTest {

    @Test
    fun faqShowsTheBanksQuestionsAndATappedOneOpensItsAnswer() {
        val activity = openScreen(SafeBoxOnboardingFaqActivity::class.java)
        val answer = "The renter, and people the renter has given a power of attorney to"
        assertEquals("How safe boxes work", activity.supportActionBar!!.title)
        assertTrue(activity.texts().containsAll(listOf("What can be kept in a safe box", "Who can open the safe box", "How long the rent lasts")))
        // No answer is shown before any row is tapped.
        assertFalse(answer in activity.texts())

        val list = activity.findViewById<RecyclerView>(R.id.safe_boxes_onboarding_faq_list)
        // Child 1 is the second laid-out row; the assertion below shows it is the "Who can open
        // the safe box" question.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val texts = activity.texts()
        // The opened answer sits right after its question in the order of shown texts.
        assertEquals(texts.indexOf("Who can open the safe box") + 1, texts.indexOf(answer))

        // A second tap on the same row closes the answer again.
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(answer in activity.texts())
    }

    @Test
    fun documentsListTheBanksDocumentsAndATappedOneOpensAsPdf() {
        val activity = openScreen(SafeBoxOnboardingDocumentsActivity::class.java)
        assertTrue(activity.texts().containsAll(listOf("Safe box rent rules", "Safe box tariffs")))

        // The second row is the tariffs document, as the title extra checked below shows.
        activity.findViewById<RecyclerView>(R.id.safe_boxes_onboarding_documents_list).getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        // The document opens through a view intent with the PDF MIME type, and its title is
        // carried in EXTRA_TITLE.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("application/pdf", opened.type)
        assertEquals("https://melrano.example/docs/safebox/tariffs.pdf", opened.dataString)
        assertEquals("Safe box tariffs", opened.getStringExtra(Intent.EXTRA_TITLE))
    }
}
