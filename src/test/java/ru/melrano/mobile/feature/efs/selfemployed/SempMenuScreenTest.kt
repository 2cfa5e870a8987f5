package ru.melrano.mobile.feature.efs.selfemployed

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import state.SempMenuUiState
import locator.ServiceLocator
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.PrideTixActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.presentation.configuration.SempConfigurationActivity
import ru.melrano.mobile.feature.efs.selfemployed.impl.createreceiptstatus.presentation.SempCreateReceiptStatusWorkflowActivity
import ru.melrano.mobile.start.openScreen
import ru.melrano.mobile.start.press
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SempMenuScreenTest {

    @Before
    fun resetBackend() {
        BankBackend.reset()
    }

    private fun savedWidgets(): List<Pair<String, Boolean>> =
        ObjectMapper().readTree(BankBackend.records("sempMenu").single()["widgets"]).path("widgets")
            .map { it.path("id").asText() to it.path("isVisible").asBoolean() }

    private fun Activity.content(): ComposeView =
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView

    @Test
    fun theMenuShowsTheBackEndsVisibleWidgets() {
        val content = openScreen(PrideTixActivity::class.java).content()

        assertNotNull(content.findNode("My business"))
        listOf("Income this month", "Receipts").forEach { assertNotNull(it, content.findNode(it)) }
        // The bills widget is hidden in the back end's configuration.
        assertNull(content.findNode("Bills"))
    }

    @Test
    fun theFiguresAreTheBackEndsAndANewReceiptCountsInThem() {
        // Whatever today is: one seed receipt of last month, the other and the drafted one of this month.
        val today = LocalDate.now()
        BankBackend.updateRecord("sempReceipts", "receiptId", "r-1001", mapOf("date" to today.minusMonths(1).toString()))
        BankBackend.updateRecord("sempReceipts", "receiptId", "r-1002", mapOf("date" to today.toString()))
        BankBackend.updateRecord("sempReceiptDrafts", "process", "createReceipt", mapOf("fieldPaymentDate" to today.toString()))
        val before = openScreen(PrideTixActivity::class.java).content()
        listOf("5 000 RUB", "1 840 RUB", "2 receipts").forEach { assertNotNull(it, before.findNode(it)) }

        openScreen(SempCreateReceiptStatusWorkflowActivity::class.java).press("register")

        val after = openScreen(PrideTixActivity::class.java).content()
        listOf("12 000 RUB", "1 840 RUB", "3 receipts").forEach { assertNotNull(it, after.findNode(it)) }
    }

    @Test
    fun theActionsSheetsSettingsItemOpensTheConfigurationScreenWithTheMenusWidgets() {
        val menu = openScreen(PrideTixActivity::class.java)
        val data = (menu.viewModel.uiState.value as SempMenuUiState.Success).data
        val item = data.internalWidgetsDetails.customActionsData.openLKActionsScreen.sections.single().items.single()
        assertEquals("Main screen settings", item.title)

        ServiceLocator.getApi(PrideTixInnerApi::class.java).getRepository().handleAction(menu, item.action)

        val next = shadowOf(menu).nextStartedActivity
        assertEquals(SempConfigurationActivity::class.java.name, next.component?.className)
        val content = Robolectric.buildActivity(SempConfigurationActivity::class.java, next).setup().get().content()
        listOf("Income", "Taxes", "Receipts", "Bills").forEach { assertNotNull(it, content.findNode(it)) }
    }

    /** The switch of the configuration row titled [title]. */
    private fun ComposeView.switchOf(title: String) = nodes.dropWhile { it.text != title }.first { it.kind == "Switch" }

    @Test
    fun aHiddenWidgetIsSavedToTheBackEndWhenTheScreenIsLeft() {
        val activity = openScreen(SempConfigurationActivity::class.java)
        val content = activity.content()

        // Each row's switch shows or hides its widget; Income's visibility cannot be changed, so its
        // switch takes no tap.
        assertTrue(content.switchOf("Taxes").performClick())
        ShadowLooper.idleMainLooper()
        assertFalse(content.switchOf("Income").performClick())
        assertTrue(content.nodes.first { it.kind == "ActionCell" }.performClick())
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("incomes" to true, "taxes" to false, "receipts" to true, "invoices" to false),
            savedWidgets(),
        )
        assertTrue(activity.isFinishing)
    }
}
