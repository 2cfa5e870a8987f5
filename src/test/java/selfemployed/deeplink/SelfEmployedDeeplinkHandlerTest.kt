/*
 * Checks that SelfEmployedDeeplinkHandler handles the self-employed main link only once both
 * toggles read as on, and that it then starts PrideTixActivity from the host activity. Toggle
 * values are set through ToggleSettings between calls to the same handler, so the order of the
 * sets and calls matters.
 */
package selfemployed.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkresult.DeeplinkResult
import featuretoggle.FeatureToggle
import featuretoggle.SempLkFeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import toggles.ToggleSettings

/** The self-employed section's main link: it opens the section's main screen only with both toggles on. */
@RunWith(RobolectricTestRunner::class)
class SelfEmployedDeeplinkHandlerTest {

    /**
     * A plain activity whose shadow records what the handler starts; JUnit builds a new one for
     * each test.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun opensTheMainScreenOnlyWithTheFeatureAndPersonalAccountOn() {
        val handler = SelfEmployedDeeplinkHandler(object : FeatureToggle {}, object : SempLkFeatureToggle {}, ActivityProvider())
        ToggleSettings.set("FeatureToggle.isFeatureEnabled", "true")
        ToggleSettings.set("SempLkFeatureToggle.isSempLkEnabled", "false")

        // With only the feature toggle on, the link stays unhandled and nothing is started.
        assertEquals(DeeplinkResult.NOT_HANDLED, handler.handleDeeplink(host, DeeplinkUri.from("app://semp/main")))
        assertNull(shadowOf(host).nextStartedActivity)

        ToggleSettings.set("SempLkFeatureToggle.isSempLkEnabled", "true")
        assertEquals(DeeplinkResult.HANDLED, handler.handleDeeplink(host, DeeplinkUri.from("app://semp/main")))
        val menu = shadowOf(host).nextStartedActivity
        assertEquals(PrideTixActivity::class.java.name, menu.component?.className)
        // Building PrideTixActivity with the started intent checks that the menu opens from it.
        Robolectric.buildActivity(PrideTixActivity::class.java, menu).setup()
    }
}
