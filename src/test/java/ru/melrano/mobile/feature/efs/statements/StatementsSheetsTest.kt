package ru.melrano.mobile.feature.efs.statements

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import accessibility.AccessibilityHelper
import accessibility.AccessibilityHelperProvider
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductIcon
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.lorrorex.StatementsLorroRexModel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.lorrorex.bottomsheet.StatementsHintBottomSheetFragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.periodselection.fragment.StatementsPeriodSelectionDialogFragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductMultiSelectionFragment
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductSelectionDialogFragment
import java.math.BigDecimal

/**
 * The statements' period, product (one or several) and hint sheets, opened over a plain screen that hears their
 * results (no screen of the app opens them: their workflow activity is not in the app).
 */
@RunWith(RobolectricTestRunner::class)
class StatementsSheetsTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val results = LinkedHashMap<String, Bundle>()

    private fun hear(vararg keys: String) = keys.forEach { key ->
        host.supportFragmentManager.setFragmentResultListener(key, host) { requestKey, result -> results[requestKey] = result }
    }

    private fun show(sheet: DialogFragment): View {
        sheet.show(host.supportFragmentManager, "sheet")
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return sheet.requireDialog().window!!.decorView
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()).filter { it.isNotEmpty() && view.visibility == View.VISIBLE }
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    @Test
    fun aChosenPeriodGoesToTheScreenWithItsTypeAndTheSheetCloses() {
        hear("PERIOD_SELECTION_REQUEST_KEY", "PERIOD_CANCEL_SELECTION_REQUEST_KEY")
        val sheet = StatementsPeriodSelectionDialogFragment.newInstance(
            "statementPeriod", "Statement period", null, arrayListOf("Last month", "Last quarter"), arrayListOf("MONTH", "QUARTER"),
        )
        val screen = show(sheet)
        val list = screen.findViewById<RecyclerView>(R.id.main_catalog)
        assertTrue("Statement period" in texts(screen))
        assertEquals(listOf("Last month", "Last quarter"), texts(list))

        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()

        val chosen = results.getValue("PERIOD_SELECTION_REQUEST_KEY")
        assertEquals("QUARTER", chosen.getString("PERIOD_KEY"))
        assertEquals("statementPeriod", chosen.getString("PERIOD_TAG_KEY"))
        assertFalse(sheet.isAdded)
    }

    @Test(expected = IllegalArgumentException::class)
    fun periodsWithoutAKeyEachAreRefused() {
        StatementsPeriodSelectionDialogFragment.newInstance("statementPeriod", null, null, arrayListOf("Last month"), arrayListOf<String>())
    }

    private val cards = StatementsEfsBankProductType(5, 1, true, "CARD", "Cards")
    private val accounts = StatementsEfsBankProductType(0, 2, false, "ACCOUNT", "Accounts")

    private fun product(name: String, key: String, type: StatementsEfsBankProductType, number: String, amount: String) =
        StatementsEfsBankProduct(
            name, key, type, number, "", null, null, BigDecimal(amount), MoneyCurrency.RUB,
            StatementsEfsBankProductIcon(android.R.drawable.ic_menu_agenda, 0), null, null, 0, "", "", false, "",
        )

    /** The sheets' arguments (what their callers hand them): an account and a card under their types. */
    private fun productArgs() = Bundle().apply {
        if (ServiceLocator.getOrNull(AccessibilityHelperProvider::class.java) == null) {
            ServiceLocator.registerInstance(AccessibilityHelperProvider::class.java, object : AccessibilityHelperProvider {
                override val accessibilityHelper = AccessibilityHelper()
            })
        }
        putParcelableArrayList("productSelectionFragment:productTypes", arrayListOf(cards, accounts))
        putParcelableArrayList(
            "productSelectionFragment:products",
            arrayListOf(
                product("Savings", "acc-1", accounts, "40817810000000000001", "1500.00"),
                product("Visa Classic", "card-1", cards, "•• 4242", "320.50"),
            ),
        )
        putString("productSelectionFragment:title", "Choose a product")
    }

    @Test
    fun productsShowUnderTheirTypesAndTheTappedOneGoesToTheScreen() {
        hear("PRODUCT_SELECTION_REQUEST_KEY")
        val sheet = StatementsProductSelectionDialogFragment().apply { arguments = productArgs() }
        val list = show(sheet).findViewById<RecyclerView>(R.id.main_catalog)

        fun row(position: Int, id: Int) = list.getChildAt(position).findViewById<TextView>(id)
        assertEquals(5, list.childCount)
        assertEquals("Cards", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("Visa Classic", row(1, R.id.wf2_sbol_statements_efs_form_product_item_title_text_view).text.toString())
        assertEquals("•• 4242", row(1, R.id.wf2_sbol_statements_efs_form_product_item_subtitle_text_view).text.toString())
        assertEquals("320 рублей 50 копеек", row(1, R.id.wf2_sbol_statements_efs_form_product_item_formatted_amount_text_view).contentDescription)
        assertEquals("Accounts", (list.getChildAt(3) as TextView).text.toString())
        assertEquals("Savings", row(4, R.id.wf2_sbol_statements_efs_form_product_item_title_text_view).text.toString())
        assertEquals("", row(4, R.id.wf2_sbol_statements_efs_form_product_item_subtitle_text_view).text.toString())

        list.getChildAt(4).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("acc-1", results.getValue("PRODUCT_SELECTION_REQUEST_KEY").getString("productKey"))
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theHintSheetShowsItsHintsAndItsButtonClosesItWithAResult() {
        hear("StatementsHintBottomSheetFragmentResult")
        val sheet = StatementsHintBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("title", "What the statement shows")
                putString("button", "Got it")
                putParcelableArrayList(
                    "itemList",
                    arrayListOf(StatementsLorroRexModel("Incoming", "Money that came in"), StatementsLorroRexModel("Outgoing")),
                )
            }
        }
        val content = AbstractComposeView.findIn(show(sheet)).single()

        assertEquals(
            listOf("What the statement shows", "Incoming", "Money that came in", "Outgoing", "Got it"),
            content.nodes.filter { it.kind == "Text" }.map { it.text },
        )
        assertTrue(content.nodes.single { it.role == "Button" }.performClick())
        ShadowLooper.idleMainLooper()

        assertTrue("StatementsHintBottomSheetFragmentResult" in results)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theMultiSelectionSheetOpensWithAllProductsAndConfirmsTheOnesLeftChosen() {
        hear("SELECTION_CONFIRM_REQUEST_KEY")
        val sheet = StatementsProductMultiSelectionFragment().apply {
            arguments = productArgs().apply { putStringArrayList("productSelectionFragment:selectedProducts", arrayListOf("card-1")) }
        }
        val list = show(sheet).findViewById<RecyclerView>(R.id.main_catalog)
        fun checked(position: Int) =
            list.getChildAt(position).findViewById<CheckBox>(R.id.wf2_sbol_statements_efs_form_product_item_inactive_checkbox).isChecked
        assertTrue(checked(1) && checked(4))
        assertEquals("Deselect all", sheet.confirmButton.text.toString())

        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(checked(1))
        assertTrue(checked(4))
        assertEquals("Confirm", sheet.confirmButton.text.toString())

        sheet.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("acc-1"), results.getValue("SELECTION_CONFIRM_REQUEST_KEY").getStringArray("productKeys")!!.toList())
        assertFalse(sheet.isAdded)
    }
}
