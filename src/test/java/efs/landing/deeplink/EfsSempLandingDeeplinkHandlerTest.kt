/*
 * Opens the self-employed landing screen against a freshly reset fake BankBackend, takes the
 * navigator from EfsSempLandingInnerApi, and passes it link strings. The registration link, even
 * written in another case, starts an ACTION_VIEW intent to the fns host with registration=true. A
 * link with an extra path segment goes on to the default navigator, which starts nothing for it,
 * and handleDeeplink returns false.
 */
package efs.landing.deeplink

import android.content.Intent
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.di.EfsSempLandingInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.landing.presentation.v3.EfsSempLandingWorkflowActivity
import ru.melrano.mobile.start.openScreen

/** The self-employed landing's link navigator: the registration link opens the FNS feature, others go on to the default. */
@RunWith(RobolectricTestRunner::class)
class EfsSempLandingDeeplinkHandlerTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun theRegistrationLinkInAnyCaseOpensTheFnsFeature() {
        val activity = openScreen(EfsSempLandingWorkflowActivity::class.java)
        val navigator = ServiceLocator.get(EfsSempLandingInnerApi::class.java).getNavigator()

        // runBlocking waits for handleDeeplink's answer. The mixed-case
        // "APP:SelfEmployedRegistration" still matches, so the match ignores case.
        assertTrue(runBlocking { navigator.handleDeeplink(activity, "APP:SelfEmployedRegistration") })

        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("fns", opened.data?.host)
        assertEquals("true", opened.data?.getQueryParameter("registration"))
    }

    @Test
    fun anotherLinkGoesToTheDefaultNavigatorWhichOpensNothingItCannotResolve() {
        val activity = openScreen(EfsSempLandingWorkflowActivity::class.java)
        val navigator = ServiceLocator.get(EfsSempLandingInnerApi::class.java).getNavigator()

        // The added path segment stops the registration match. The default navigator cannot
        // resolve the link either, so the result is false and no intent is started.
        assertFalse(runBlocking { navigator.handleDeeplink(activity, "app:selfemployedregistration/other") })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
