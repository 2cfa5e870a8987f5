package app.expenses

import domain.DomainMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import java.math.BigDecimal

class ExpensesDomainMappingTest {

    @Test
    fun chargesBodyWithoutMainScreenGetsAnEmptyOneAndItsOnboardingMapped() {
        val body = ExpensesChargesBody(
            onboarding = listOf(ExpensesContent(type = "text", title = "Расходы", balance = Balance("1 500,50", "RUB"))),
        ).toDomainBody()

        // A body with no main screen gets a default DomainMain rather than null.
        assertEquals(DomainMain(), body.mainScreen)
        val item = body.onboarding.single()
        assertEquals("Расходы", item.title)
        // A missing id becomes the empty string, and a missing selected flag becomes false.
        assertEquals("", item.id)
        assertEquals(false, item.selected)
        // The grouping space in "1 500,50" is dropped and the comma becomes the decimal point,
        // giving 1500.50.
        assertEquals(BigDecimal("1500.50"), item.balance!!.amount)
        assertEquals(MoneyCurrency.RUB, item.balance!!.currency)
    }

    @Test
    fun mainScreenMapsNestedContentSnackBarAndAction() {
        val main = ExpensesChargesMain(
            content = listOf(
                ExpensesContent(
                    type = "list",
                    items = listOf(ExpensesContent(type = "cell", sum = Balance("10", "XXX"))),
                    action = ExpensesAction(type = "deeplink", parameters = mapOf("a" to "b")),
                ),
            ),
            snackBar = SnackBarBean(icon = "ic_info"),
        ).toDomainMain()

        val list = main.content.single()
        assertEquals("deeplink", list.action!!.type)
        // An action with no url gets the empty string, while its type and parameters pass through
        // unchanged.
        assertEquals("", list.action!!.url)
        assertEquals(mapOf("a" to "b"), list.action!!.parameters)
        // An unknown currency gives no money.
        assertNull(list.items.single().sum)
        // A snack bar with no text gets "", and the missing infoScreen becomes an empty
        // collection.
        assertEquals("", main.snackBar!!.text)
        assertTrue(main.infoScreen.isEmpty())
    }
}
