package ru.melrano.mobile.feature.efs.insurance.pension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.activity.PensionsActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.details.pensions.screens.PensionsSimpleGradientScreenFragment
import ru.melrano.mobile.start.openScreen

@RunWith(RobolectricTestRunner::class)
class PensionsActivityTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun showsTheBackEndsFirstPensionScreenInItsScreenFragment() {
        val activity = openScreen(PensionsActivity::class.java)

        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.contentFrame.id)
        assertTrue(fragment is PensionsSimpleGradientScreenFragment)
        val toolbar = (fragment as PensionsSimpleGradientScreenFragment).binding.toolbar
        assertEquals("Your pension savings", toolbar.title)
        assertEquals("Social Fund data of 01.02.2026", toolbar.subtitle)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun anUnknownScreenIdClosesTheScreen() {
        val activity = openScreen(PensionsActivity::class.java) { putExtra("INITIAL_SCREEN_ID", "no-such-screen") }

        assertTrue(activity.isFinishing)
    }
}
