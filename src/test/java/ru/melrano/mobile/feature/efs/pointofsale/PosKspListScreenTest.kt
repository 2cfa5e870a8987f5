package ru.melrano.mobile.feature.efs.pointofsale

import android.os.Looper
import androidx.compose.ui.platform.AbstractComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.pointofsale.impl.presentation.ksplist.PosKspListActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class PosKspListScreenTest {

    @Test
    fun listsTheOperationsAtTheBankWithTheOpenedOneChosenAndClosesOnClose() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(PosKspListActivity::class.java.name).invoke(context)
        val screen = Robolectric.buildActivity(PosKspListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val texts = AbstractComposeView.nodesOf(screen).mapNotNull { it.text }
        val first = texts.indexOf("Electronics store")
        val second = texts.indexOf("Furniture salon")
        assertTrue(first >= 0 && second > first)
        assertTrue("45990 ₽" in texts)
        // Only the operation the screen was opened for is marked.
        assertEquals(listOf("Chosen"), texts.subList(first, second).filter { it == "Chosen" })
        assertFalse("Chosen" in texts.subList(second, texts.size))
        assertFalse(screen.isFinishing)

        AbstractComposeView.nodesOf(screen).first { it.text == "Close" }.performClick()
        assertTrue(screen.isFinishing)
    }
}
