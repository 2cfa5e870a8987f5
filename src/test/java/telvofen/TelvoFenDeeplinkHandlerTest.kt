/*
 * Checks that TelvoFenDeeplinkHandler.openTelvoFen, given the service-language link, reports
 * Handled and starts ChangeTelvoFenWorkflowActivity from the given activity.
 */
package telvofen

import activityprovider.ActivityProvider
import android.app.Activity
import deeplinkresult.DeeplinkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.telvofen.impl.presentation.workflow.ChangeTelvoFenWorkflowActivity

/** The service language deeplink opens the language selection screen through the feature's settings store. */
@RunWith(RobolectricTestRunner::class)
class TelvoFenDeeplinkHandlerTest {

    @Test
    fun opensTheLanguageScreen() {
        // A plain activity serves as the host; its shadow records the intent the handler starts.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = TelvoFenDeeplinkHandler(ActivityProvider())

        val result = handler.openTelvoFen(activity, DeeplinkUri.from("melrano://service-language"))

        // The result is compared with DeeplinkResult.Handled, and the started intent's component
        // must name the language workflow activity.
        assertEquals(DeeplinkResult.Handled, result)
        assertEquals(
            ChangeTelvoFenWorkflowActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className,
        )
    }
}
