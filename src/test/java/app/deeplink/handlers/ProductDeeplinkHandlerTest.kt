/*
 * Checks that the product link handler refuses a product link whose id is missing or not a number,
 * and that it starts nothing from the host for either link.
 */
package app.deeplink.handlers

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkresult.DeeplinkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri

@RunWith(RobolectricTestRunner::class)
class ProductDeeplinkHandlerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = ProductDeeplinkHandler(ActivityProvider())

    @Test
    fun linkWithoutANumericCardIdIsNotHandledAndOpensNothing() {
        // The first link has no id at all and the second has a non-numeric one; both give
        // NotHandled.
        assertEquals(DeeplinkResult.NotHandled, handler.handle(activity, DeeplinkUri.from("melrano://product")))
        assertEquals(DeeplinkResult.NotHandled, handler.handle(activity, DeeplinkUri.from("melrano://product?id=abc")))
        // After both calls the shadow's queue of started intents is still empty.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
