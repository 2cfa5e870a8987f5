/*
 * Tests MobileBankBrivoZoSellActivity, which is opened from the intent built by the launcher's
 * registered opener and renders through Compose. Each test builds the screen and idles the main
 * looper so composition and view-model updates run. It then reads the rendered nodes through
 * AbstractComposeView.nodesOf. The backend is reset first. The second test changes the
 * subscription record before opening, so the screen shows the cost held there.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.os.Looper
import androidx.compose.ui.platform.AbstractComposeView
import app.brivozo.BrivoZoSellModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.di.session.MobileBankComponent
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.sberprimesell.MobileBankBrivoZoSellActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class MobileBankBrivoZoSellScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun opensWithTheOfferAtTheBankAndClosesOnBackThroughItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        // getValue throws NoSuchElementException if no opener is registered for this screen, which
        // fails the test at once.
        val intent = LauncherActivity.openers.getValue(MobileBankBrivoZoSellActivity::class.java.name).invoke(context)
        // The model extra holds the default offer from the reset backend: cost 199.00 and the flag
        // true.
        assertEquals(BrivoZoSellModel(BigDecimal("199.00"), true), intent.getSerializableExtra("model"))
        val screen = Robolectric.buildActivity(MobileBankBrivoZoSellActivity::class.java, intent).setup().get()
        // Runs posted work, so the composed content and the view model's state exist before the
        // nodes are read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = AbstractComposeView.nodesOf(screen)
        assertTrue(nodes.any { it.text == "BrivoZo subscription" })
        assertTrue(nodes.any { it.text == "Full description" })
        assertFalse(screen.isFinishing)

        // Back does not close the screen itself: the view model's event does.
        screen.onBackPressedDispatcher.onBackPressed()
        // Idling delivers the view model's close event; the screen is finishing only after that.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun showsTheOfferTheBankKeepsAndItsFullDescriptionOpensTheOffersLink() {
        // Sets cost to 249.00 on the record whose status is NOT_CONNECTED, so the screen below
        // shows the changed price.
        BankBackend.updateRecord(MobileBankComponent.BRIVOZO, "status", "NOT_CONNECTED", mapOf("cost" to "249.00"))
        val context = RuntimeEnvironment.getApplication()
        val intent = LauncherActivity.openers.getValue(MobileBankBrivoZoSellActivity::class.java.name).invoke(context)
        val screen = Robolectric.buildActivity(MobileBankBrivoZoSellActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = AbstractComposeView.nodesOf(screen)
        assertTrue(nodes.any { it.text == "Notifications about the operations of all your cards, with cashback on subscriptions" })
        assertTrue(nodes.any { it.text == "249.00 ₽ a month" })

        // Takes the first clickable node as the full description; the assertions below check that
        // the click opened the description link and closed the screen.
        nodes.first { it.onClick != null }.onClick!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent is read from the application's shadow, and its data is the offer's
        // description link.
        assertEquals("app://brivozo/description", shadowOf(context).nextStartedActivity.dataString)
        assertTrue(screen.isFinishing)
    }
}
