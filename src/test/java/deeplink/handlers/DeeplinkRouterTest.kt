/*
 * Checks that DeeplinkRouter turns a pension statement link into a started
 * PensionStatementActivity. The router gets an ActivityProvider that remembers the host, and the
 * intent carries the link's id query parameter as DOCUMENT_ID_EXTRA.
 */
package deeplink.handlers

import activityprovider.ActivityProvider
import android.app.Activity
import android.net.Uri
import deeplinkresult.DeeplinkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.core.deeplink.api.scheme.handler.DeeplinkUri
import ru.melrano.mobile.feature.efs.pensionstatement.impl.presentation.view.activities.PensionStatementActivity

@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {

    @Test
    fun statementLinkOpensThePensionStatementOfItsDocument() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The host is remembered before handle runs, and the started intent is then read from the
        // host's shadow.
        val router = DeeplinkRouter(ActivityProvider().apply { remember(host) }, 0)

        // The id query parameter doc-12 is what the screen receives as its document id.
        assertEquals(DeeplinkResult.Handled, router.handle(DeeplinkUri.fromUri(Uri.parse("app://pension/statement?id=doc-12"))))

        val started = shadowOf(host).nextStartedActivity
        assertEquals(PensionStatementActivity::class.java.name, started.component?.className)
        assertEquals("doc-12", started.getStringExtra("DOCUMENT_ID_EXTRA"))
    }
}
