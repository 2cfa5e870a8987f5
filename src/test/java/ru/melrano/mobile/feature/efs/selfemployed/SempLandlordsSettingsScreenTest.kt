package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.landlords.presentation.settings.SempLandlordsSettingsActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempLandlordsSettingsScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /** The estates load and change off the main thread: waits until [text] shows. */
    private fun SempLandlordsSettingsActivity.awaitText(text: String): ComposeView {
        val content = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        repeat(200) {
            if (content.findNode(text) != null) return content
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return content
    }

    @Test
    fun listsTheBackEndsEstatesAndKeepsAnEstateShown() {
        val activity = openScreen(SempLandlordsSettingsActivity::class.java)
        val content = activity.awaitText("Flat on Lesnaya 5: shown")
        assertNotNull(content.findNode("Flat on Lesnaya 5: shown"))
        assertNotNull(content.findNode("Garage 12: hidden"))

        assertTrue(content.performClick("Garage 12: hidden"))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.awaitText("Show").performClick("Show"))
        ShadowLooper.idleMainLooper()

        assertNotNull(activity.awaitText("Garage 12: shown").findNode("Garage 12: shown"))
        val garage = BankBackend.records("sempLandlordsEstates").first { it["id"] == "estate-2" }
        assertEquals("false", garage["hidden"])
    }
}
