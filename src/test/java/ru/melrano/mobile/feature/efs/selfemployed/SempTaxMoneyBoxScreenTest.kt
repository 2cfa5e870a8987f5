/*
 * Checks that the tax money box screen, opened with the same intent the launcher builds for it,
 * shows its heading, the sum and the payee.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.taxmoneybox.presentation.SempTaxMoneyBoxActivity
import ru.melrano.mobile.start.LauncherActivity

@RunWith(RobolectricTestRunner::class)
class SempTaxMoneyBoxScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun taxMoneyBoxShowsTheSumAndPayeeItIsOpenedWith() {
        val context = RuntimeEnvironment.getApplication()
        // openers maps an activity's class name to a function that builds its launch intent.
        // getValue throws if no opener is registered, so the test fails early instead of opening
        // the screen without its extras.
        val intent = LauncherActivity.openers.getValue(SempTaxMoneyBoxActivity::class.java.name).invoke(context)
        val activity = Robolectric.buildActivity(SempTaxMoneyBoxActivity::class.java, intent).setup().get()
        // Runs pending main-looper work so the Compose content is in place before the lookups.
        ShadowLooper.idleMainLooper()

        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        assertNotNull(content.findNode("Top up the tax money box"))
        assertNotNull(content.findNode("1 200 RUB"))
        // Compares the node's text as well, not only that a node was found.
        assertEquals("Federal Tax Service", content.findNode("Federal Tax Service")?.text)
    }
}
