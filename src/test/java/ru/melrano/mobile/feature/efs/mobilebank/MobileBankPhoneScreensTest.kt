package ru.melrano.mobile.feature.efs.mobilebank

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.AddPhoneWorkflowActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.addphone.PrepareAddPhoneActivity
import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.workflow2.confirmphone.ConfirmPhoneActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class MobileBankPhoneScreensTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun preparingToAddAPhoneOpensTheAddPhoneWorkflowInItsPlace() {
        val screen = openScreen(PrepareAddPhoneActivity::class.java)

        assertEquals(AddPhoneWorkflowActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun confirmingAPhoneShowsItAsThePersonalDataWritesIt() {
        val screen = openScreen(ConfirmPhoneActivity::class.java)

        assertTrue("+7 900 111-22-33" in screen.texts())
    }
}
