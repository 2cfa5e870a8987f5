package ru.melrano.mobile.feature.efs.mobilebank

import android.os.Looper
import androidx.compose.ui.platform.AbstractComposeView
import app.brivozo.BrivoZoSellModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.MobileBankBrivoZoSellActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class MobileBankBrivoZoSellScreenTest {

    @Test
    fun opensWithTheOfferAtTheBankAndClosesOnBackThroughItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(MobileBankBrivoZoSellActivity::class.java.name).invoke(context)
        assertEquals(BrivoZoSellModel(BigDecimal("199.00"), true), intent.getSerializableExtra("model"))
        val screen = Robolectric.buildActivity(MobileBankBrivoZoSellActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = AbstractComposeView.nodesOf(screen)
        assertTrue(nodes.any { it.text == "BrivoZo subscription" })
        assertTrue(nodes.any { it.text == "Full description" })
        assertFalse(screen.isFinishing)

        // Back does not close the screen itself: the view model's event does.
        screen.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }
}
