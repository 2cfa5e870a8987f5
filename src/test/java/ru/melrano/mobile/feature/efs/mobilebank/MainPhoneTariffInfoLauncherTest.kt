/*
 * Checks that MainPhoneTariffInfoLauncher, called with a LauncherActivity host and the PUSH
 * source, starts MainPhoneTariffInfoActivity. It also checks that the launcher logs one analytics
 * event through MainPhoneTariffInfoAnalyticsPlugin. The event log is global, so it is cleared
 * before each test, and the test can then require exactly one event.
 */
package ru.melrano.mobile.feature.efs.mobilebank

import analytics.AnalyticsLog
import analytics.AnalyticsManager
import app.stubs.MainPhoneTariffInfoLauncher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.mainphone.MainPhoneTariffInfoActivity
import ru.melrano.mobile.start.LauncherActivity
import tariffanalytics.MainPhoneTariffInfoAnalyticsPlugin
import tariffsource.SelectedProduct

@RunWith(RobolectricTestRunner::class)
class MainPhoneTariffInfoLauncherTest {

    @Before
    fun clearAnalytics() = AnalyticsLog.clear()

    @Test
    fun opensTheTariffInfoScreenAndReportsWhereFrom() {
        val host = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val launcher = MainPhoneTariffInfoLauncher(MainPhoneTariffInfoAnalyticsPlugin(AnalyticsManager()))

        launcher.d(host, SelectedProduct.PUSH)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainPhoneTariffInfoActivity::class.java.name, started.component?.className)
        // single() fails on zero events and on more than one, so any extra event logged during the
        // launch also breaks the test.
        val event = AnalyticsLog.events().single()
        assertEquals("PUSH SingleTariffInfo Show", event.name)
        // The PUSH source is reported as the lowercase value under the Source key.
        assertEquals("push", event.params["Source"])
        // The source is marked sensitive, so a sender that drops personal data leaves it out.
        assertEquals(setOf("Source"), event.sensitiveParams)
    }
}
