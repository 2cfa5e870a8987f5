/*
 * Robolectric tests cover the per-day tariff screen. It is opened with the intent that the
 * launcher's registered opener builds, and its RecyclerView rows are read as plain texts. The
 * expected list shows a header line, then one row per rent period with the daily price and, on
 * some periods only, a minimum charge.
 */
package ru.melrano.mobile.feature.efs.safebox

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.activities.impl.TariffPerDayActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class TariffPerDayActivityTest {

    private fun open(): TariffPerDayActivity {
        // getValue throws if no opener is registered under the activity's class name.
        val intent = LauncherActivity.openers.getValue(TariffPerDayActivity::class.java.name)(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(TariffPerDayActivity::class.java, intent).setup().get()
    }

    private fun shownTexts(activity: TariffPerDayActivity): List<String> {
        // Only rows that are laid out are children, and each must be a TextView or the cast
        // throws.
        val list = activity.findViewById<RecyclerView>(R.id.safe_boxes_tariffs_list)
        // Amounts group their digits and part from their sign with a no-break space.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString().replace('\u00A0', ' ') }
    }

    @Test
    fun showsTheBanksTariffsByPeriodWithTheMinimumWhereItChanges() {
        // Empty rows are dropped, so only rows with content are compared.
        val texts = shownTexts(open()).filter { it.isNotEmpty() }
        // The middle period has no "At least" line, while the first and third periods show a
        // minimum.
        assertEquals(
            listOf(
                "The rent is charged for each day the box is kept",
                "Up to 30 days\n120 ₽\nAt least 1 500 ₽",
                "From 31 to 90 days\n95 ₽",
                "From 91 to 365 days\n70 ₽\nAt least 5 000 ₽",
            ),
            texts,
        )
    }

    @Test
    fun backLeavesTheScreenFromItsOnlyList() {
        val activity = open()
        // Back through the dispatcher finishes the activity when no callback takes the event.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
