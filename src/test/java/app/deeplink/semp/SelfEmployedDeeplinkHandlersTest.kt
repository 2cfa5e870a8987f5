/*
 * Runs the self-employed section's link handlers from a bare host activity and reads the intents
 * they start. Between calls it switches the toggles each handler checks through ToggleSettings. A
 * refused link gives UNHANDLED and starts nothing, while an accepted one gives HANDLED and starts
 * its screen. One test goes through the menu screen instead, clicking its income widget and
 * following the link that the widget fires through LinkActivity.
 */
package app.deeplink.semp

import activityprovider.ActivityProvider
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import deeplinkresult.DeeplinkResult
import featuretoggle.FeatureToggle
import featuretoggle.SempLkFeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.receipt.SempReceiptDetailsEntryOption
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptdetails.SempReceiptDetailsV2Activity
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.root.v2.SempMyIncomeV2Activity
import ru.melrano.mobile.start.LinkActivity
import ru.melrano.mobile.start.openScreen
import toggles.ToggleSettings

/** The self-employed section's links: each opens its screen through the module's component once its toggles are on. */
@RunWith(RobolectricTestRunner::class)
class SelfEmployedDeeplinkHandlersTest {

    /**
     * shadowOf(host) queues each intent started from the host; nextStartedActivity takes the
     * oldest off the queue, so each read gets the intent of the call just made.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * These toggles are implemented with no overrides, so every member the handlers call is the
     * interface's own.
     */
    private val featureToggle = object : FeatureToggle {}
    private val sempLkFeatureToggle = object : SempLkFeatureToggle {}

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun mainLinkOpensTheMenuOnlyWithTheFeatureAndPersonalAccountOn() {
        val handler = SelfEmployedMainDeeplinkHandler(featureToggle, sempLkFeatureToggle, ActivityProvider())
        ToggleSettings.set("FeatureToggle.isAvailable", "true")
        // The feature is available but the personal account is off, so the main link is refused.
        ToggleSettings.set("SempLkFeatureToggle.isLkAvailable", "false")

        assertEquals(DeeplinkResult.UNHANDLED, handler.handle(host, DeeplinkUri.from("app://semp/main")))
        assertNull(shadowOf(host).nextStartedActivity)

        // Turning the personal account on is the only change, and it makes the same link go
        // through.
        ToggleSettings.set("SempLkFeatureToggle.isLkAvailable", "true")
        assertEquals(DeeplinkResult.HANDLED, handler.handle(host, DeeplinkUri.from("app://semp/main")))
        val menu = shadowOf(host).nextStartedActivity
        assertEquals(PrideTixActivity::class.java.name, menu.component?.className)
        // Setting up the menu from the recorded intent only checks that the menu opens from it;
        // nothing is asserted on it.
        Robolectric.buildActivity(PrideTixActivity::class.java, menu).setup()
    }

    @Test
    fun theMenusIncomeWidgetOpensMyIncomeThroughItsLinkAndALinkWithNoHandlerIsDropped() {
        val menu = openScreen(PrideTixActivity::class.java)
        val content = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // The click must succeed for the rest of the test to mean anything.
        assertTrue(content.performClick("Income this month"))
        ShadowLooper.idleMainLooper()
        // The widget fires its link through the application context, so the intent is read from
        // the application's shadow, not the menu's.
        val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("app://selfemployed/myincome", link.dataString)
        // resolveActivity matches the link against the manifest's intent filters; LinkActivity is
        // expected to take it.
        assertEquals(LinkActivity::class.java.name, link.resolveActivity(menu.packageManager)?.className)

        // LinkActivity is finishing right after setup, having passed the link on, and the screen
        // it starts is the income screen.
        assertTrue(Robolectric.buildActivity(LinkActivity::class.java, link).setup().get().isFinishing)
        assertEquals(SempMyIncomeV2Activity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // This link matches no activity of the app, so it resolves to null and the app never
        // receives it.
        assertNull(Intent(Intent.ACTION_VIEW, Uri.parse("melrano://selfemployed/products")).setPackage(menu.packageName).resolveActivity(menu.packageManager))
    }

    @Test
    fun incomeLinkOpensMyIncome() {
        // The income link needs both the feature and its income part on.
        ToggleSettings.set("FeatureToggle.isAvailable", "true")
        ToggleSettings.set("FeatureToggle.isIncomeEnabled", "true")

        val result = SempIncomeDeeplinkHandler(featureToggle, ActivityProvider()).handle(host, DeeplinkUri.from("app://semp/income"))

        assertEquals(DeeplinkResult.HANDLED, result)
        assertEquals(SempMyIncomeV2Activity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    /**
     * The one-argument getParcelableExtra used below is deprecated on newer Android versions.
     */
    @Suppress("DEPRECATION")
    @Test
    fun receiptImageLinkOpensTheReceiptOfItsLinkAndIsRefusedWithoutOne() {
        ToggleSettings.set("SempLkFeatureToggle.isReceiptImageEnabled", "true")
        ToggleSettings.set("SempLkFeatureToggle.isReceiptDetailsV2Enabled", "true")
        val handler = SempReceiptImageDeeplinkHandler(sempLkFeatureToggle, ActivityProvider())

        // Without a link parameter there is no receipt to open, so the link is refused.
        assertEquals(DeeplinkResult.UNHANDLED, handler.handle(host, DeeplinkUri.from("app://semp/receiptimage")))
        assertNull(shadowOf(host).nextStartedActivity)

        // The receipt address is URL-encoded in the link and reaches the receipt screen decoded,
        // inside the FromDeeplink entry option.
        assertEquals(DeeplinkResult.HANDLED, handler.handle(host, DeeplinkUri.from("app://semp/receiptimage?link=https%3A%2F%2Ffns%2Freceipt%2F42")))
        val receipt = shadowOf(host).nextStartedActivity
        assertEquals(SempReceiptDetailsV2Activity::class.java.name, receipt.component?.className)
        assertEquals(
            SempReceiptDetailsEntryOption.FromDeeplink("https://fns/receipt/42"),
            receipt.getParcelableExtra<SempReceiptDetailsEntryOption>("ENTRY_OPTION_KEY"),
        )
    }

    @Test
    fun receiptImageLinkIsRefusedWhileTheReceiptScreenV2IsOff() {
        ToggleSettings.set("SempLkFeatureToggle.isReceiptImageEnabled", "true")
        // Receipt images are on but the second receipt screen is off, so the same valid link as
        // above is refused.
        ToggleSettings.set("SempLkFeatureToggle.isReceiptDetailsV2Enabled", "false")
        val handler = SempReceiptImageDeeplinkHandler(sempLkFeatureToggle, ActivityProvider())

        assertEquals(DeeplinkResult.UNHANDLED, handler.handle(host, DeeplinkUri.from("app://semp/receiptimage?link=https%3A%2F%2Ffns%2Freceipt%2F42")))
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun entryPointLinkOpensTheMenuOnDirectTransitionTheLandingOtherwiseAndIsRefusedWithoutDirectEntry() {
        val handler = SempEntryPointDeeplinkHandler(sempLkFeatureToggle, ActivityProvider())
        // Direct entry is off while the section is available, so even directTransition=true is
        // refused.
        ToggleSettings.set("SempLkFeatureToggle.isDirectEnabled", "false")
        ToggleSettings.set("SempLkFeatureToggle.isAvailable", "true")

        assertEquals(DeeplinkResult.UNHANDLED, handler.handle(host, DeeplinkUri.from("app://semp/entry?directTransition=true")))
        assertNull(shadowOf(host).nextStartedActivity)

        ToggleSettings.set("SempLkFeatureToggle.isDirectEnabled", "true")
        // With direct entry on, directTransition=true opens the menu.
        assertEquals(DeeplinkResult.HANDLED, handler.handle(host, DeeplinkUri.from("app://semp/entry?directTransition=true")))
        assertEquals(PrideTixActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        // directTransition=false opens the landing workflow instead.
        assertEquals(DeeplinkResult.HANDLED, handler.handle(host, DeeplinkUri.from("app://semp/entry?directTransition=false")))
        assertEquals(EfsSempLandingWorkflowActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun entryPointLinkIsRefusedWhileTheSectionIsUnavailable() {
        val handler = SempEntryPointDeeplinkHandler(sempLkFeatureToggle, ActivityProvider())
        ToggleSettings.set("SempLkFeatureToggle.isDirectEnabled", "true")
        ToggleSettings.set("SempLkFeatureToggle.isAvailable", "false")

        // With the section unavailable, the link is refused even with direct entry on and no
        // directTransition parameter.
        assertEquals(DeeplinkResult.UNHANDLED, handler.handle(host, DeeplinkUri.from("app://semp/entry")))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
