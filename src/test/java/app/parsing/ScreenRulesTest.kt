package app.parsing

import analytics.event.AspectRatio
import app.labels4.SafeBoxFeatureToggles
import app.map2.TalriViaHandler
import featuretoggle.FeatureToggleFacade
import host.HostContext
import kotlinx.coroutines.runBlocking
import maps.MapLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import safeboxtoggle.SafeBoxesGenFeatureToggle
import toggles.ToggleSettings

/** Rules that the screens rest on: sizes read from the back end, safe box labels, the map deep link. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest {

    @After
    fun clearSettings() {
        ToggleSettings.load("".byteInputStream())
    }

    @Test
    fun sizesAreReadAsNumberAndKnownUnit() {
        assertEquals(AspectRatio(16f, AspectRatio.AspectRatioUnit.DP), ValueParser.parseUnit("16dp"))
        assertEquals(AspectRatio(1.5f, AspectRatio.AspectRatioUnit.IN), AspectRatio.parse("1.5 IN"))
        // "dip" is another name of dp.
        assertEquals(AspectRatio.AspectRatioUnit.DP, ValueParser.parseUnit("2dip")?.sizeUnit)
        // An unknown unit, text that isn't "<number><unit>", or nothing at all give no size.
        assertNull(ValueParser.parseUnit("16em"))
        assertNull(ValueParser.parseUnit("dp16"))
        assertNull(ValueParser.parseUnit(null))
    }

    @Test
    fun safeBoxListUrlComesFromItsToggleOnlyWhenTheNewListIsOn() {
        val labels = SafeBoxFeatureToggles(FeatureToggleFacade(), SafeBoxesGenFeatureToggle())
        ToggleSettings.set("config.SafeBox.SafeBoxListV2.url", "safeboxmb/rest/v2/safes")
        // The new list is off: the default url, whatever the toggle says.
        assertEquals("safeboxmb/rest/v1/safes", labels.getHint())

        ToggleSettings.set("SafeBoxesGenFeatureToggle.isEnabled", "true")
        assertEquals("safeboxmb/rest/v2/safes", labels.getHint())
        // Missing parameters give empty labels.
        assertEquals("", labels.getTitle())
    }

    @Test
    fun onlyTheMapScreenLinkOpensTheMap() {
        val opened = ArrayList<HostContext>()
        val handler = TalriViaHandler(object : MapLauncher {
            override fun launch(hostContext: HostContext) {
                opened += hostContext
            }
        })
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        assertFalse(runBlocking { handler.handleDeepLink(host, "app:mapscreen/list") })
        assertTrue(opened.isEmpty())
        assertTrue(runBlocking { handler.handleDeepLink(host, "app:mapscreen") })
        assertEquals(listOf(host), opened)
    }

    class Host : HostContext()
}
