/*
 * Checks two pension deeplink handlers against a real Robolectric activity used as host: each call
 * must return DeeplinkResult.Handled and start PensionsSimpleWorkflowActivity, whose intent is
 * then read back from the host's shadow. The showcase link must carry its pfrDocRequestId query
 * value into a documentFields map, while the ops link must leave that extra out. The two handlers
 * also pass different parameters: showcase with a v10 flow path, ops with v1.
 */
package pension.deeplink

import activityprovider.ActivityProvider
import android.app.Activity
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import deeplinkresult.DeeplinkResult
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivityParameters
import toggles.FeatureToggleManager

@RunWith(RobolectricTestRunner::class)
class PensionDeeplinkHandlersTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own created and
     * resumed host with an empty queue of started activities.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The typed getParcelableExtra overload is deprecated on newer APIs, and the cast of the
     * serializable extra to Map<String, String> is unchecked.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @Test
    fun showcaseLinkOpensTheShowcaseWorkflowWithItsDocumentRequest() {
        val handler = PensionShowcaseDeeplinkHandler(ActivityProvider(), FeatureToggleManager())
        val link = DeeplinkUri.fromUri(Uri.parse("app://pension/showcase?pfrDocRequestId=doc-7"))

        assertEquals(DeeplinkResult.Handled, handler.openPensionShowcase(host, link))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(PensionsSimpleWorkflowActivity::class.java.name, started.component?.className)
        assertEquals(
            PensionsSimpleWorkflowActivityParameters("showcase", "welfare/mobile/pension/v10/pension-showcase"),
            started.getParcelableExtra<PensionsSimpleWorkflowActivityParameters>("parameters"),
        )
        assertEquals(mapOf("pfrDocRequestId" to "doc-7"), started.getSerializableExtra("documentFields") as Map<String, String>)
    }

    @Suppress("DEPRECATION")
    @Test
    fun opsLinkOpensTheOperationsWorkflowWithoutFields() {
        val handler = PensionOpsDeeplinkHandler(ActivityProvider(), FeatureToggleManager())

        assertEquals(DeeplinkResult.Handled, handler.openPensionOps(host, DeeplinkUri.fromUri(Uri.parse("app://pension/ops"))))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(
            PensionsSimpleWorkflowActivityParameters("ops", "welfare/mobile/pension/v1/pension-ops"),
            started.getParcelableExtra<PensionsSimpleWorkflowActivityParameters>("parameters"),
        )
        assertNull(started.getSerializableExtra("documentFields"))
    }
}
