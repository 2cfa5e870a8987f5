package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.R
import ru.melrano.mobile.feature.efs.selfemployed.impl.myclients.presentation.SempMyClientsActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempMyClientsScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    private fun SempMyClientsActivity.content() =
        findViewById<ViewGroup>(R.id.semp_my_clients_container_view).getChildAt(0) as ComposeView

    /** The clients and a client's page load off the main thread: waits until [text] shows. */
    private fun SempMyClientsActivity.awaitText(text: String): ComposeView {
        for (i in 0 until 200) {
            if (content().findNode(text) != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return content()
    }

    @Test
    fun clientsListTheBackEndsClientsAndOpenTheOneTapped() {
        val activity = openScreen(SempMyClientsActivity::class.java)
        val list = activity.awaitText("Anna Sokolova")
        assertNotNull(list.findNode("48 500 ₽"))
        assertNotNull(list.findNode("Bright Media LLC"))

        assertTrue(list.performClick("Anna Sokolova"))
        ShadowLooper.idleMainLooper()

        val details = activity.awaitText("Anna Sokolova 48 500 ₽ Paid in total")
        assertNotNull(details.findNode("Regular client Pays you every month since March"))
        assertNotNull(details.findNode("November: 8 500 roubles"))
        assertNotNull(details.findNode("Anna Sokolova 6 Receipts issued"))
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNotNull(activity.awaitText("Bright Media LLC").findNode("Bright Media LLC"))
    }
}
