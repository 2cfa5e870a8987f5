package ru.melrano.mobile.feature.efs.insurance

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.display.contract.serviceoperation.presentation.ServiceOperationActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class ServiceOperationActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /** The texts the screen shows once its card has loaded (the fetch runs on the io dispatcher). */
    private fun shownTexts(activity: ServiceOperationActivity): List<String?> {
        val view = composeView(activity.window.decorView)!!
        repeat(50) {
            ShadowLooper.idleMainLooper()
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
}
