package ru.melrano.mobile.feature.efs.insurance.pension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.insurance.pension.impl.di.pensions.PensionsWorkflowComponent
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsConsentActivity
import ru.melrano.mobile.feature.efs.insurance.pension.impl.presentation.workflow2.PensionsSimpleWorkflowActivity
import ru.melrano.mobile.start.field
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import ru.melrano.mobile.start.texts

@RunWith(RobolectricTestRunner::class)
class PensionWorkflowsTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    @Test
    fun programmeWorkflowOfItsParametersJoinsWithTheContribution() {
        val activity = openScreen(PensionsSimpleWorkflowActivity::class.java)
        assertTrue(activity.texts().toString(), "Long-term savings programme" in activity.texts())

        activity.field("amount").text = "3000"
        activity.press("next")

        assertTrue(activity.texts().toString(), "You joined the programme with 3000 RUB a month" in activity.texts())
        assertEquals("3000", BankBackend.records("pensionContributions").single()["amount"])
    }

    @Test
    fun consentReceivedTellsSavingsOnce() {
        val before = PensionsWorkflowComponent.Savings.consentsReceived
        val activity = openScreen(PensionsConsentActivity::class.java)
        assertTrue(activity.texts().toString(), "Consent to receive your pension data" in activity.texts())

        activity.field("code").text = "12345"
        activity.press("confirm")

        assertTrue(activity.texts().toString(), "Your consent is received" in activity.texts())
        assertEquals(before + 1, PensionsWorkflowComponent.Savings.consentsReceived)
    }
}
