/*
 * Robolectric tests of the service operation screen. Its card is fetched off the main thread, so
 * the tests poll: drain the main looper, inspect the compose nodes, sleep, and repeat. The first
 * test opens the screen through openScreen and checks the whole card. The second opens it for an
 * id the back end lacks, sees the error with its Try again button, then adds the record and taps
 * the button to load the card.
 */
package ru.melrano.mobile.feature.efs.insurance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class ServiceOperationActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Depth-first search returning the first ComposeView under the view, or null if there is none.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /** The texts the screen shows once its card has loaded (the fetch runs on the io dispatcher). */
    private fun shownTexts(activity: ServiceOperationActivity): List<String?> {
        // !! fails the test at once if the screen holds no ComposeView.
        val view = composeView(activity.window.decorView)!!
        // Up to 50 rounds with a 20 ms sleep, about one second plus idle time, before giving up
        // and returning whatever is shown then.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            // Any node with text means the card, or an error, has rendered.
            if (view.nodes.any { it.text != null }) return view.nodes.mapNotNull { it.text }
            Thread.sleep(20)
        }
        return view.nodes.mapNotNull { it.text }
    }

    @Test
    fun serviceOperationOpensFromTheLauncherWithItsCardFromTheBackEnd() {
        val texts = shownTexts(openScreen(ServiceOperationActivity::class.java))

        assertEquals(
            listOf("Change of beneficiary", "Life insurance", "Takes up to 5 days", "What you need",
                "Passport of the new beneficiary", "Series and number", "Fee", "Free", "The change applies from the next day"),
            texts,
        )
    }

    /** Waits until the screen shows [text], and gives what it shows then. */
    private fun textsOnce(view: ComposeView, text: String): List<String?> {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            // Waits for a given text rather than any text, so a screen still showing the error is
            // not mistaken for the reloaded card.
            if (view.nodes.any { it.text == text }) return view.nodes.mapNotNull { it.text }
            Thread.sleep(20)
        }
        return view.nodes.mapNotNull { it.text }
    }

    @Test
    fun aCardTheBackEndLacksShowsTheErrorAndTryAgainLoadsItOnceItIsThere() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ServiceOperationActivity::class.java)
            .putExtra("serviceIdKey", "so-2")
        val activity = Robolectric.buildActivity(ServiceOperationActivity::class.java, intent).setup().get()
        val view = composeView(activity.window.decorView)!!

        // Waiting on Try again; this list is everything the error state shows.
        assertEquals(
            listOf("The card could not be loaded", "Sign in to the app and scan the cash machine's QR code again", "Try again"),
            textsOnce(view, "Try again"),
        )

        // With the header left empty, the loaded card is expected to show just its title and
        // subtitle.
        BankBackend.addRecord(
            "insuranceServiceOperations",
            mapOf("id" to "so-2", "title" to "Change of address", "subtitle" to "Property insurance", "header" to ""),
        )
        // The click starts a new fetch, and textsOnce then waits for its result.
        view.nodes.first { it.text == "Try again" }.onClick!!.invoke()

        assertEquals(listOf("Change of address", "Property insurance"), textsOnce(view, "Change of address"))
    }
}
