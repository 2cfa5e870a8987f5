/*
 * Tests the statements' product multi-selection sheet, a dialog fragment shown over a bare
 * AppCompatActivity. The sheet receives its product types, products, preselected keys and title
 * through a Bundle. It reports a confirmed selection as a fragment result, and the host's listener
 * turns that result into a list of keys. If the service locator has no accessibility helper
 * provider yet, one is registered before the sheet is built.
 */
package ru.melrano.mobile.feature.efs.statements

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import accessibility.AccessibilityHelper
import accessibility.AccessibilityHelperProvider
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductIcon
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType
import ru.melrano.mobile.feature.efs.statements.workflow.v2.presentation.productselection.fragments.StatementsProductMultiSelectionFragment
import java.math.BigDecimal

/** The statements' sheet for choosing several products, opened over a plain screen that hears its result. */
@RunWith(RobolectricTestRunner::class)
class StatementsProductMultiSelectionTest {

    /**
     * Builds a product of the given type with only its name and key set. The other fields are
     * blanks, nulls, zero, a balance of one in roubles and a stock drawable as its icon.
     */
    private fun product(name: String, key: String, type: StatementsEfsBankProductType) =
        StatementsEfsBankProduct(
            name, key, type, "", "", null, null, BigDecimal.ONE, MoneyCurrency.RUB,
            StatementsEfsBankProductIcon(android.R.drawable.ic_menu_agenda, 0), null, null, 0, "", "", false, "",
        )

    @Test
    fun theSheetOpensWithTheCallersSelectionAndConfirmsIt() {
        // The check keeps a second registration from being made when an earlier test in the same
        // process has already registered a provider.
        if (ServiceLocator.getOrNull(AccessibilityHelperProvider::class.java) == null) {
            ServiceLocator.registerInstance(AccessibilityHelperProvider::class.java, object : AccessibilityHelperProvider {
                override val accessibilityHelper = AccessibilityHelper()
            })
        }
        // A single card type, to which both products below belong.
        val cards = StatementsEfsBankProductType(5, 1, true, "CARD", "Cards")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed: List<String>? = null
        // The listener is bound to the host's lifecycle and reads the keys from productKeys. The
        // non-null assertion fails the test if the result carries no such array.
        host.supportFragmentManager.setFragmentResultListener("SELECTION_CONFIRM_REQUEST_KEY", host) { _, result ->
            confirmed = result.getStringArray("productKeys")!!.toList()
        }
        val sheet = StatementsProductMultiSelectionFragment().apply {
            arguments = Bundle().apply {
                // Every argument key carries the productSelectionFragment: prefix under which the
                // sheet reads it.
                putParcelableArrayList("productSelectionFragment:productTypes", arrayListOf(cards))
                putParcelableArrayList("productSelectionFragment:products", arrayListOf(product("Visa", "card-1", cards), product("Mir", "card-2", cards)))
                // Only card-1 starts selected, so confirming without touching a row must return
                // exactly that key.
                putStringArrayList("productSelectionFragment:selectedProducts", arrayListOf("card-1"))
                putString("productSelectionFragment:title", "Choose products")
            }
        }
        sheet.show(host.supportFragmentManager, "sheet")
        // Runs the show transaction now, so the sheet's views, including confirmButton, exist
        // before the click.
        host.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        sheet.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        // confirmed stays null if no result was delivered, and that also fails this check.
        assertEquals(listOf("card-1"), confirmed)
    }
}
