/*
 * Drives the full-tariff deeplink screen and the product-selection screen under Robolectric
 * against BankBackend. Each test first resets the backend, so the client's card 4276 starts from
 * the same records. A test opens a screen with openScreen, then pumps the main looper through
 * awaitAnswer until the screen has reacted to the backend's answer. It then reads what the screen
 * started or showed. A test that needs another case first rewrites a backend record with
 * updateRecord, before opening the screen.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.deeplink.PushEnableFullTariffFromDeeplinkActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablebyprofile.EnableByProfileWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts
import product.ProductType
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.enablefulltariff.PrepareEnableFullTariffActivity
import android.view.View
import org.robolectric.RuntimeEnvironment
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.selectproduct.SelectProductActivity

@RunWith(RobolectricTestRunner::class)
class FullTariffProductScreensTest {

    /**
     * Runs before every test, so records changed by updateRecord in one test do not carry into the
     * next.
     */
    @Before
    fun resetBackend() = BankBackend.reset()

    /** Waits for the bank's answer (checked off the main thread) until [done] holds. */
    private fun Activity.awaitAnswer(done: Activity.() -> Boolean) {
        // At most 200 rounds of idling plus a 10 ms sleep, so roughly two seconds in all. If
        // [done] never holds, the loop ends silently and the caller's next assertion is what
        // fails.
        repeat(200) {
            // Runs queued main-thread work, so a result posted back from the background check
            // arrives before [done] is tested.
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * The cast throws ClassCastException on any screen but
     * PushEnableFullTariffFromDeeplinkActivity. The alert counts as shown once a fragment with
     * that tag is in the fragment manager.
     */
    private fun Activity.alertShown() = (this as PushEnableFullTariffFromDeeplinkActivity)
        .supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null

    @Test
    fun theLinkOpensTheFullTariffFlowForTheClientsCardAndCloses() {
        val screen = openScreen(PushEnableFullTariffFromDeeplinkActivity::class.java)
        // Finishing is the sign that the screen has handed off, so the started intent can be read
        // after it.
        screen.awaitAnswer { isFinishing }

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(EnableByProfileWorkflowActivity::class.java.name, next.component?.className)
        // The productId extra carries the card id from the reset backend.
        assertEquals("4276", next.getStringExtra("productId"))
    }

    @Test
    fun aProductAlreadyOnTheFullTariffOrAProfileNotAllowedItOpensNoFlow() {
        // With the card's full tariff already active, the screen finishes without starting
        // anything.
        BankBackend.updateRecord("cards", "id", "4276", mapOf("fullTariffActive" to "true"))
        val active = openScreen(PushEnableFullTariffFromDeeplinkActivity::class.java)
        active.awaitAnswer { isFinishing }
        assertTrue(active.isFinishing)
        assertNull(shadowOf(active).nextStartedActivity)

        BankBackend.updateRecord("cards", "id", "4276", mapOf("fullTariffActive" to "false"))
        // Reverts the card, then marks the profile as not new. In that case the screen shows the
        // alert and stays open instead of finishing.
        BankBackend.updateRecord("mobileBankProfile", "newProfile", "true", mapOf("newProfile" to "false"))
        val notAllowed = openScreen(PushEnableFullTariffFromDeeplinkActivity::class.java)
        notAllowed.awaitAnswer { alertShown() }
        assertTrue(notAllowed.alertShown())
        assertFalse(notAllowed.isFinishing)
        assertNull(shadowOf(notAllowed).nextStartedActivity)
    }

    @Test
    fun theProductSelectionListsTheClientsCardAndChoosingItOpensTheActivationFlow() {
        val screen = openScreen(SelectProductActivity::class.java)
        // Waits for the card row, which appears only once the product list has loaded.
        screen.awaitAnswer { "Card •• 4276" in texts() }
        assertTrue("Products for the full tariff" in screen.texts())

        val card = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the phrase, ignoring case, and
        // only the first match is clicked.
        screen.window.decorView.findViewsWithText(card, "Card •• 4276", View.FIND_VIEWS_WITH_TEXT)
        card.first().performClick()
        screen.awaitAnswer { isFinishing }

        // The card the selection was opened for sends the link with no query: its card, no product id.
        val prepare = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrepareEnableFullTariffActivity::class.java.name, prepare.component?.className)
        assertEquals(ProductType.CARD, prepare.getSerializableExtra("type"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withNoProductLeftTheSelectionTellsTheProfileIsOnAndBackClosesIt() {
        // With the only card already on the full tariff, no product is left to choose, so the
        // screen shows the whole-profile message.
        BankBackend.updateRecord("cards", "id", "4276", mapOf("fullTariffActive" to "true"))
        val screen = openScreen(SelectProductActivity::class.java)
        screen.awaitAnswer { "Notifications are on for your whole profile" in texts() }
        assertTrue("Notifications are on for your whole profile" in screen.texts())

        (screen as SelectProductActivity).onBackPressedDispatcher.onBackPressed()
        // Back finishes the screen synchronously; no looper idling comes before the check.
        assertTrue(screen.isFinishing)
    }
}
