/*
 * Checks how the phone link handler routes phone links. A link with a number goes to the screen
 * that prepares adding it, and that screen then starts the add-phone workflow. An unblock link
 * goes to the main-phone workflow, and it carries the unblock extra only while phone management is
 * toggled on. Started intents are read from the host activity's Robolectric shadow, and the back
 * end is reset before each test.
 */
package app.deeplink.handlers

import activityprovider.ActivityProvider
import addphone.AddPhoneSource
import android.app.Activity
import deeplinkresult.DeeplinkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.PrepareAddPhoneActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.mainphonenumber.MainPhoneNumberWorkflowActivity
import toggles.ToggleSettings

@RunWith(RobolectricTestRunner::class)
class PhoneDeeplinkHandlerTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = PhoneDeeplinkHandler(ActivityProvider())

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun phoneLinkPreparesAddingTheNumberAndOpensTheAddPhoneWorkflow() {
        // The number is in plain digits, and the link asks for confirmation.
        val result = handler.handle(activity, DeeplinkUri.from("melrano://phone?phone=79001112233&confirmationRequired=true"))

        assertEquals(DeeplinkResult.Handled, result)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PrepareAddPhoneActivity::class.java.name, intent.component?.className)
        // The number is passed on exactly as written in the link.
        assertEquals("79001112233", intent.getStringExtra("phoneNumber"))
        // A link with no source details yields the Other source with all four of its fields null.
        assertEquals(AddPhoneSource.Other(null, null, null, null), intent.getSerializableExtra("source"))
        // The test launches the recorded intent and drains the main looper, which lets the
        // preparing screen do its work and start the workflow.
        val screen = Robolectric.buildActivity(PrepareAddPhoneActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(AddPhoneWorkflowActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun unblockLinkOpensTheMainPhoneWorkflowInUnblockModeOnlyWithPhoneManagement() {
        // Toggles are set as strings, keyed by the toggle's class and property name.
        ToggleSettings.set("PhoneFeatureToggle.isPhoneManagementEnabled", "false")
        assertEquals(DeeplinkResult.Handled, handler.handle(activity, DeeplinkUri.from("melrano://phone?unblockphone=true")))
        val plain = shadowOf(activity).nextStartedActivity
        assertEquals(MainPhoneNumberWorkflowActivity::class.java.name, plain.component?.className)
        // With management off, the main-phone workflow still opens, but without the unblock extra.
        assertFalse(plain.hasExtra("unblockPhone"))

        ToggleSettings.set("PhoneFeatureToggle.isPhoneManagementEnabled", "true")
        // The added fromSearch parameter does not stop the unblock mode.
        handler.handle(activity, DeeplinkUri.from("melrano://phone?unblockphone=true&fromSearch=true"))
        val unblock = shadowOf(activity).nextStartedActivity
        assertEquals(MainPhoneNumberWorkflowActivity::class.java.name, unblock.component?.className)
        assertTrue(unblock.getBooleanExtra("unblockPhone", false))
    }
}
