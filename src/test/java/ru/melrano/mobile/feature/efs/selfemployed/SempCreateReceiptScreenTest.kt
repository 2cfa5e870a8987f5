/*
 * Robolectric tests of the receipt creation form, which the activity builds in Compose from a form
 * the backend returns. The tests get the activity's own ReceiptDraftViewModel through the same
 * factory and set its input flows directly, then click Create receipt. A missing receipt or a sum
 * past the yearly limit shows an error and starts nothing. A valid receipt starts the status
 * workflow, passing the request as a parcelable. Another test checks that a toggle decides which
 * screen the create-receipt navigator opens.
 */
package ru.melrano.mobile.feature.efs.selfemployed

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.ReceiptDraftViewModel
import fields.FieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.core.di.SelfEmployedComponents
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.presentation.SempCreateReceiptActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.models.domain.SempCreateReceiptRequestData
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.start.openScreen
import locator.ServiceLocator
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.di.SempCreateReceiptInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceipt.models.presenation.SempCreateReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.EfsSelfEmployedNorneLixActivity
import toggles.ToggleSettings

@RunWith(RobolectricTestRunner::class)
class SempCreateReceiptScreenTest {

    @Before
    fun resetBackend() = BankBackend.reset()

    /**
     * Polls up to 100 times with 10 ms sleeps. It returns even if the title never appeared, so the
     * caller's asserts report the failure.
     */
    private fun openForm(): Pair<SempCreateReceiptActivity, ComposeView> {
        val activity = openScreen(SempCreateReceiptActivity::class.java)
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView
        // The form comes from the back end off the main thread.
        repeat(100) {
            if (content.findNode("New receipt") != null) return activity to content
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        return activity to content
    }

    @Test
    fun createReceiptShowsTheBackEndFormAndRefusesAnEmptyReceipt() {
        val (activity, content) = openForm()

        assertNotNull(content.findNode("New receipt"))
        assertNotNull(content.findNode("Service or goods"))
        assertNotNull(content.findNode("● Private person"))
        assertNotNull(content.findNode("Total"))

        // Nothing has been entered, so the click only shows a prompt and starts no activity.
        content.performClick("Create receipt")
        ShadowLooper.idleMainLooper()
        assertNotNull(content.findNode("Fill in the receipt"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun createReceiptRefusesASumPastTheLimitAndHandsAValidReceiptToRegistration() {
        val (activity, content) = openForm()
        // With the activity as owner, ViewModelProvider returns the instance the activity already
        // holds for this class. Edits made here therefore reach the form on screen.
        val viewModel = ViewModelProvider(activity, SelfEmployedComponents.createReceiptViewModelFactory())[ReceiptDraftViewModel::class.java]
        viewModel.wasEdited = true
        viewModel.firstInputFlow.value = FieldValue.TextValue("Translation")
        viewModel.secondInputFlow.value = FieldValue.TextValue("3000000")
        // updateTotal is called after each change so the total reflects the new inputs before the
        // click.
        viewModel.updateTotal()

        content.performClick("Create receipt")
        ShadowLooper.idleMainLooper()
        // 3000000 is above the 2 400 000 limit named in the message, so no screen is started.
        assertNotNull(content.findNode("The receipt passes the yearly income limit of 2 400 000 RUB"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // 7000 is under the limit, so the next click hands the receipt over.
        viewModel.secondInputFlow.value = FieldValue.TextValue("7000")
        viewModel.updateTotal()
        content.performClick("Create receipt")
        ShadowLooper.idleMainLooper()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SempCreateReceiptStatusWorkflowActivity::class.java.name, started.component?.className)
        val request = started.getParcelableExtra(SempCreateReceiptStatusWorkflowActivity.KEY_EXTRA_REQUEST_DATA, SempCreateReceiptRequestData::class.java)!!
        // Positions hold the typed strings under their keys. The client is the default choice,
        // shown on the form as "● Private person".
        assertEquals(linkedMapOf("service" to "Translation", "amount" to "7000"), request.receiptPositions)
        assertEquals("Private person", request.fieldClient)
    }

    @Test
    fun theCreateReceiptNavigatorOpensTheFormItsSwitchChooses() {
        val host = openScreen(SempCreateReceiptActivity::class.java)
        val navigator = ServiceLocator.getApi(SempCreateReceiptInnerApi::class.java).getNavigator()
        try {
            // With the toggle on, the navigator opens the new form and passes the type under
            // CREATE_RECEIPT_TYPE_KEY. With it off, it opens EfsSelfEmployedNorneLixActivity and
            // passes the type under KEY_RECEIPT_TYPE.
            ToggleSettings.set("SempLkFeatureToggle.isCreateReceiptEnabled", "true")
            navigator.openCreateReceipt(host, SempCreateReceiptType.NewReceipt)
            val form = shadowOf(host).nextStartedActivity
            assertEquals(SempCreateReceiptActivity::class.java.name, form.component?.className)
            assertEquals(SempCreateReceiptType.NewReceipt, form.getParcelableExtra<SempCreateReceiptType>("CREATE_RECEIPT_TYPE_KEY"))

            ToggleSettings.set("SempLkFeatureToggle.isCreateReceiptEnabled", "false")
            navigator.openCreateReceipt(host, SempCreateReceiptType.NewReceipt)
            val older = shadowOf(host).nextStartedActivity
            assertEquals(EfsSelfEmployedNorneLixActivity::class.java.name, older.component?.className)
            assertEquals(SempCreateReceiptType.NewReceipt, older.getParcelableExtra<SempCreateReceiptType>("KEY_RECEIPT_TYPE"))
        } finally {
            ToggleSettings.set("SempLkFeatureToggle.isCreateReceiptEnabled", "false")
        }
    }

    @Test
    fun createReceiptShowsTheTotalOfCostTimesCount() {
        val (activity, content) = openForm()
        val viewModel = ViewModelProvider(activity, SelfEmployedComponents.createReceiptViewModelFactory())[ReceiptDraftViewModel::class.java]
        // 3500 as cost and 2 as count give 3500 × 2 = 7000, which the form shows as "Total: 7000
        // ₽".
        viewModel.secondInputFlow.value = FieldValue.TextValue("3500")
        viewModel.thirdInputFlow.value = FieldValue.TextValue("2")
        viewModel.updateTotal()
        // Idling lets Compose recompose with the new total before the node lookup.
        ShadowLooper.idleMainLooper()

        assertNotNull(content.findNode("Total: 7000 ₽"))
    }
}
