package ru.melrano.mobile.feature.efs.insurance.pension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class PensionsActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun opensOnTheBackEndsFirstPensionScreen() {
        val activity = openScreen(PensionsActivity::class.java)

        // The screen's title and subtitle, then the title again in the action bar.
        assertEquals(listOf("Your pension savings", "Social Fund data of 01.02.2026", "Your pension savings"), activity.texts())
    }

    @Test
    fun anUnknownScreenIdClosesTheScreen() {
        val activity = openScreen(PensionsActivity::class.java) { putExtra("INITIAL_SCREEN_ID", "no-such-screen") }

        assertTrue(activity.isFinishing)
    }
}
