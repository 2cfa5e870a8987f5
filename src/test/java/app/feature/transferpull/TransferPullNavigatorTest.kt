/*
 * Checks when the pull transfer entry opens TransferPullActivity. TransferPullNavigator.perform
 * starts the activity with the document id when both EfsTransferPullToggle entries are on and the
 * bean has an id, and returns false otherwise. TransferPullOperationHandler answers a refused
 * operation with an alert dialog. Each toggle is built from ToggleSettings values written just
 * before it, and the fake BankBackend is reset before every test.
 */
package app.feature.transferpull

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.efs.EfsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pulltoggle.EfsTransferPullToggle
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.transferpull.impl.presentation.activity.TransferPullActivity
import ru.melrano.mobile.start.texts
import toggles.FeatureToggleManager
import toggles.ToggleSettings

@RunWith(RobolectricTestRunner::class)
class TransferPullNavigatorTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own host, and intents
     * started in one test are not seen in another.
     */
    private val host: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * The two settings are written first, and only then is FeatureToggleManager asked for the
     * toggle.
     */
    private fun toggle(documentEntry: Boolean, operationEntry: Boolean): EfsTransferPullToggle {
        ToggleSettings.set("EfsTransferPullToggle.isDocumentEntryEnabled", documentEntry.toString())
        ToggleSettings.set("EfsTransferPullToggle.isOperationEntryEnabled", operationEntry.toString())
        return FeatureToggleManager().getFeature(EfsTransferPullToggle::class.java)
    }

    @Test
    fun documentActionOpensThePullTransferOfTheDocument() {
        assertTrue(TransferPullNavigator(toggle(true, true)).perform(host, EfsBean("pull-8", "pull")))

        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(TransferPullActivity::class.java.name, intent.component?.className)
        assertEquals("pull-8", intent.getStringExtra("documentId"))
        // The screen is built from the intent that was started. The main looper is then idled, so
        // work posted to it runs before the screen's texts are read.
        val screen = Robolectric.buildActivity(TransferPullActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue("Pull transfer pull-8" in screen.texts())
    }

    @Test
    fun refusedEntriesOpenNoScreenAndAnOperationSaysWhy() {
        assertFalse(TransferPullNavigator(toggle(false, false)).perform(host, EfsBean("pull-8", "pull")))
        // A bean with a null document id is refused even with both entries on.
        assertFalse(TransferPullNavigator(toggle(true, true)).perform(host, EfsBean(null, "pull")))
        assertNull(shadowOf(host).nextStartedActivity)

        // The handler returns true although it opens no screen. The refusal is shown as an
        // AlertDialogFragment, which is found only after the looper has run.
        assertTrue(TransferPullOperationHandler(toggle(false, false)).handleOperation(host, EfsBean("pull-8", "pull")))
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(host).nextStartedActivity)
        assertNotNull(host.supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }
}
