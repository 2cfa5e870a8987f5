/*
 * Builds a TorneNixNavigator from three parts: a FeatureToggleManager holding test FeatureFlags, a
 * BuildConfigWrapper that answers false for every flavor, and the ServiceLocator. It then hands
 * the navigator a merchant review link. When isDueToday is true, the navigator starts
 * TorneNixWorkflowActivity with a serializable TorneNixData built from the link's query
 * parameters, and stores the source in the mapper of TorneNixInnerApi. When isDueToday is false,
 * it starts TorneNixErrorActivity. Both paths return Handled.
 */
package app.tornenix

import activityprovider.ActivityProvider
import android.app.Activity
import app.buildconfig.BuildConfigWrapper
import app.buildconfig.BuildFlavor
import app.featureflags.FeatureFlags
import deeplinkresult.DeeplinkResult
import locator.ServiceLocator
import merchantreviewdata.TorneNixData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.tornenix.impl.di.inner.TorneNixInnerApi
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixErrorActivity
import ru.melrano.mobile.feature.efs.tornenix.impl.presentation.activity.TorneNixWorkflowActivity
import toggles.FeatureToggleManager

/** The merchant review link opens the review workflow with the link's data, or the error screen when the review is off. */
@RunWith(RobolectricTestRunner::class)
class TorneNixNavigatorTest {

    /**
     * The query parameters map to TorneNixData fields: uohId to uohId, paymentMerchantName to
     * merchantName, merchantInn to inn, source to reviewSource and mccCode to mccCode.
     */
    private val link = "melrano://merchantreview?uohId=U-17&source=PUSH&paymentMerchantName=Coffee&merchantInn=7701&mccCode=5812"

    @Test
    fun opensTheReviewWithTheLinksData() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val result = navigator(dueToday = true).handle(activity, DeeplinkUri.from(link))

        assertEquals(DeeplinkResult.Handled, result)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TorneNixWorkflowActivity::class.java.name, intent.component?.className)
        // The review data travels as a Serializable extra under the key mercantReviewData and is
        // cast back to TorneNixData.
        val data = intent.getSerializableExtra("mercantReviewData") as TorneNixData
        assertEquals("U-17", data.uohId)
        assertEquals("Coffee", data.merchantName)
        assertEquals("7701", data.inn)
        assertEquals("PUSH", data.reviewSource)
        // No verification flag is on, so the MCC code is cleared; "waiting" carries isWaiting.
        assertNull(data.mccCode)
        assertEquals("true", data.waiting)
        // Besides starting the screen, the navigator writes the review source into the mapper held
        // by TorneNixInnerApi in the ServiceLocator.
        assertEquals("PUSH", ServiceLocator.get(TorneNixInnerApi::class.java).mapper.source)
    }

    @Test
    fun opensTheErrorScreenWhenTheReviewIsOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val result = navigator(dueToday = false).handle(activity, DeeplinkUri.from(link))

        assertEquals(DeeplinkResult.Handled, result)
        // With the review off, the link still counts as handled, because it opens the error
        // screen.
        assertEquals(TorneNixErrorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Each call registers its flags on a fresh FeatureToggleManager, so one test's flags never
     * reach the other test.
     */
    private fun navigator(dueToday: Boolean): TorneNixNavigator {
        val toggles = FeatureToggleManager()
        toggles.register(FeatureFlags::class.java, Flags(dueToday))
        // isEnabled answers false for every flavor, so no build flavor takes part in the result.
        val release = object : BuildConfigWrapper {
            override fun isEnabled(flavor: BuildFlavor) = false
        }
        return TorneNixNavigator(ActivityProvider(), toggles, release, ServiceLocator)
    }

    /**
     * Only isDueToday depends on the test, and every other answer is fixed. Changing isWaiting or
     * isVerified would change the data the first test expects.
     */
    private class Flags(private val dueToday: Boolean) : FeatureFlags {
        override fun isRussian() = false
        override fun isSecure() = false
        override fun isEnabled() = true
        override fun isWaiting() = true
        override fun isSelected() = false
        override fun isPending() = false
        override fun isDueToday() = dueToday
        override fun isNotified() = false
        override fun isVerified() = false
        override fun isHideDescriptionEnabled() = false
        override fun isCartUpdateEnabled() = false
    }
}
