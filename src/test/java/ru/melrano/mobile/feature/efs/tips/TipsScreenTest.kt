/*
 * Robolectric tests of the tips screen that open TipsActivity, wait for Compose nodes or search
 * rows to appear, click them and check the next screen or the activity it starts. Both await
 * helpers poll the same way: idle the main looper, look, sleep, and throw an AssertionError after
 * 200 tries. The rotation test keeps its Robolectric controller so that it can recreate the
 * activity.
 */
package ru.melrano.mobile.feature.efs.tips

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.ComposeNode
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.tips.impl.R
import ru.melrano.mobile.feature.efs.tips.impl.presentation.TipsActivity
import ru.melrano.mobile.feature.efs.tips.impl.presentation.fragment.TipsSearchFragment
import ru.melrano.mobile.start.LauncherActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class TipsScreenTest {

    /**
     * Runs before every test, so each one begins just after BankBackend.reset().
     */
    @Before
    fun resetBackend() = BankBackend.reset()

    /** The node of the activity's screen with [tag], once the repository (on a background dispatcher) has answered. */
    private fun TipsActivity.awaitTag(tag: String): ComposeNode {
        // Up to 200 passes with a 10 ms sleep each, about two seconds of waiting; each pass first
        // idles the main looper so that posted results reach the screen.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            // The return inside let leaves awaitTag itself with the first node whose test tag
            // matches.
            AbstractComposeView.nodesOf(this).firstOrNull { it.testTag == tag }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("No node tagged $tag in ${AbstractComposeView.nodesOf(this)}")
    }

    /** The search list's row of the employee named [name], once the search's pages have come. */
    private fun TipsActivity.awaitRow(name: String): View {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            // Only the list's attached child views are searched, so a row the RecyclerView has not
            // laid out is not found; a missing list just means another pass.
            findViewById<RecyclerView?>(R.id.tips_search_recycler)?.let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { it.findViewById<TextView?>(R.id.tips_staff_name)?.text?.toString() == name }
                    ?.let { return it }
            }
            Thread.sleep(10)
        }
        throw AssertionError("No search row of $name")
    }

    @Test
    fun aFoundEmployeeOpensTheirTipPage() {
        val activity = openScreen(TipsActivity::class.java)
        assertTrue(activity.awaitTag("tips_search").performClick())

        assertTrue(activity.awaitRow("Pavel Smirnov").performClick())

        assertEquals("Pavel Smirnov", activity.awaitTag("tips_employee").text)
    }

    @Test
    fun theTeamsStaffLeadsToATipThatGoesToTheQrPayment() {
        val activity = openScreen(TipsActivity::class.java)
        assertEquals("Cafe Pushkin team", activity.awaitTag("tips_team").text)

        assertTrue(activity.awaitTag("tips_staff_emp-301").performClick())
        assertEquals("Anna Ivanova", activity.awaitTag("tips_employee").text)
        assertEquals("[200 RUB]", activity.awaitTag("tips_chip_1").text)

        // After the second chip, the payment's amount is expected to be 300, not the 200 the first
        // chip shows.
        assertTrue(activity.awaitTag("tips_chip_2").performClick())
        assertTrue(activity.awaitTag("tips_pay").performClick())
        val payment = shadowOf(activity).nextStartedActivity
        assertNotNull(payment)
        @Suppress("UNCHECKED_CAST")
        val params = payment.getSerializableExtra("inputParamsMap") as Map<String, String>
        assertEquals("emp-301", params["individualId"])
        assertEquals("300", params["amount"])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun turningTheScreenKeepsTheSearchOpen() {
        // The intent comes from the launcher's opener directly, not through openScreen, because
        // the test needs the controller to recreate the activity; the !! fails if no opener is
        // registered.
        val intent = LauncherActivity.openers[TipsActivity::class.java.name]!!.invoke(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(TipsActivity::class.java, intent).setup()
        assertTrue(controller.get().awaitTag("tips_search").performClick())
        ShadowLooper.idleMainLooper()

        controller.recreate()
        ShadowLooper.idleMainLooper()

        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.tips_fragment_container) is TipsSearchFragment)
    }
}
