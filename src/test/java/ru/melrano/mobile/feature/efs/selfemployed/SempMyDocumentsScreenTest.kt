package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.mydocuments.presentation.SempMyDocumentsActivity
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class SempMyDocumentsScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun myDocumentsShowsTheSectionsAndDocumentsOfTheBackEndAndCloses() {
        val activity = openScreen(SempMyDocumentsActivity::class.java)
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

        assertNotNull(content.findNode("Certificates"))
        assertNotNull(content.findNode("Certificate of registration"))
        assertNotNull(content.findNode("Ready"))

        content.performClick("Close")
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
