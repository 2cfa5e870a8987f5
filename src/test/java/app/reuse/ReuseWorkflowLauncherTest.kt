/*
 * Takes the launcher from ServiceLocator through ReuseInMobileApi and opens the workflow from a
 * plain activity. It then checks the started intent: it targets ReuseInMobileWorkflowActivity and
 * carries the document id, reuse id and source as string extras.
 */
package app.reuse

import android.app.Activity
import app.reuse.api.ReuseWorkflowParams
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.feature.efs.quarara.api.di.ReuseInMobileApi
import ru.melrano.mobile.feature.efs.quarara.impl.reuse.presentation.ReuseInMobileWorkflowActivity

/** Another feature opens the reuse-in-mobile workflow through the launcher the reuse API hands out. */
@RunWith(RobolectricTestRunner::class)
class ReuseWorkflowLauncherTest {

    @Test
    fun opensTheReuseWorkflowWithTheDocumentToReuse() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = ServiceLocator.get(ReuseInMobileApi::class.java).getReuseWorkflowLauncher()

        // The three parameters are positional. As the extras below confirm, they are the document
        // id, the reuse id and the source.
        launcher.openReuseWorkflow(activity, ReuseWorkflowParams("doc-1", "reuse-7", "history"))

        // Robolectric records the started intent on the activity's shadow instead of launching the
        // activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReuseInMobileWorkflowActivity::class.java.name, started.component?.className)
        assertEquals("doc-1", started.getStringExtra("documentId"))
        assertEquals("reuse-7", started.getStringExtra("reuseId"))
        assertEquals("history", started.getStringExtra("source"))
    }
}
