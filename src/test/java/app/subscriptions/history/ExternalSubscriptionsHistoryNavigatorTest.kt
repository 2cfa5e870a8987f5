/*
 * Drives ExternalSubscriptionsHistoryNavigator.handle with an EfsBean made of a document id and an
 * operation type. The toggle in this file always has external history on, and each test chooses
 * whether limit history is on. An accepted bean starts ExternalSubscriptionsHistoryActivity with
 * the id and type as extras, and handle returns true. A refused bean starts nothing, and handle
 * returns false.
 */
package app.subscriptions.history

import android.app.Activity
import app.efs.EfsBean
import app.subscriptions.toggle.SubscriptionsFeatureToggle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.subscriptions.impl.external.ExternalSubscriptionsHistoryActivity

/** The history action of an operation opens the external subscription's history, limit forms only where allowed. */
@RunWith(RobolectricTestRunner::class)
class ExternalSubscriptionsHistoryNavigatorTest {

    /**
     * External history stays enabled, so only the limit history flag differs between tests.
     */
    private fun toggle(limitHistory: Boolean) = object : SubscriptionsFeatureToggle {
        override fun isExternalHistoryEnabled() = true
        override fun isLimitHistoryEnabled() = limitHistory
    }

    @Test
    fun opensTheHistoryOfTheOperationsSubscriptionWithItsLimitForm() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // With limit history on, the set-limit form is accepted.
        val handled = ExternalSubscriptionsHistoryNavigator(toggle(limitHistory = true))
            .handle(activity, EfsBean("efs-77", "UfsSubscriptionsExtSetLimit"))

        assertTrue(handled)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExternalSubscriptionsHistoryActivity::class.java.name, started.component?.className)
        // The document id travels as arg_name and the operation type as arg_type.
        assertEquals("efs-77", started.getStringExtra("arg_name"))
        assertEquals("UfsSubscriptionsExtSetLimit", started.getStringExtra("arg_type"))
    }

    @Test
    fun aLimitFormIsNotOpenedWhileTheLimitHistoryIsOffNorAnOperationWithoutDocument() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = ExternalSubscriptionsHistoryNavigator(toggle(limitHistory = false))

        // The remove-limit form is refused while limit history is off.
        assertFalse(navigator.handle(activity, EfsBean("efs-77", "UfsSubscriptionsExtRemoveLimit")))
        // A bean with no document id is refused even when its type is not a limit form.
        assertFalse(navigator.handle(activity, EfsBean(null, "UfsSubscriptionsExt")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
