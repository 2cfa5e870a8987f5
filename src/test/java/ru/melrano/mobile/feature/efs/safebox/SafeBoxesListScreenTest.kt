/*
 * Robolectric tests cover the safe-box list screen. Its view model's boxes are drawn as rows, and
 * tapping one opens the info screen with the whole list and the tapped position. When the opening
 * intent asks for onboarding, the FAQ screen is launched once and is not launched again after the
 * activity is recreated.
 */
package ru.melrano.mobile.feature.efs.safebox

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxOnboardingFaqActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesActivity
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.SafeBoxesInfoActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SafeBoxesListScreenTest {

    @Test
    fun showsTheClientsSafeBoxesAndOpensTheTappedOneInTheInfoScreen() {
        val activity = openScreen(SafeBoxesActivity::class.java)
        ShadowLooper.idleMainLooper()
        val boxes = activity.viewModel.safeBoxes.value!!
        // Boxes stay in the order of their agreement numbers as loaded, and the rows below follow
        // that order.
        assertEquals(listOf("SB-2024-0117", "SB-2025-0042"), boxes.map { it.agreementNumber })

        val rows = activity.findViewById<ViewGroup>(R.id.safeBoxesList)
        assertEquals(2, rows.childCount)
        // A row's text holds the size and number, then the address on a second line.
        assertEquals("Safe box S, No. 42\nMoscow, Arbat st. 3", (rows.getChildAt(1) as TextView).text.toString())
        rows.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SafeBoxesInfoActivity::class.java.name, opened.component!!.className)
        // Tapping the second row passes position 1. The -1 default would show that the extra is
        // missing.
        assertEquals(1, opened.getIntExtra("EXTRA_SAFEBOXES_POSITION", -1))
        // The whole list travels as a parcelable ArrayList. The comparison relies on
        // SummaryTypePresentation's equality.
        assertEquals(boxes, opened.getParcelableArrayListExtra("EXTRA_SAFEBOXES_LIST", SummaryTypePresentation::class.java))
    }

    @Test
    fun onboardingOpensOnceAndNotAgainWhenTheScreenIsRotated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SafeBoxesActivity::class.java).putExtra("SHOW_ONBOARDING", true)
        val controller = Robolectric.buildActivity(SafeBoxesActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        // Reading nextStartedActivity takes the onboarding intent off the queue of started
        // activities.
        assertEquals(SafeBoxOnboardingFaqActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // recreate destroys the activity and builds a new one from saved state, as a rotation
        // does. The empty queue afterwards shows that onboarding is not started a second time.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
