/*
 * Fills the header state once, on construction, from the first back-end loan record with a
 * matching loanId. If none matches, the state keeps its defaults and loading stays true.
 */
package loaninfo

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.models.data.base.money.Money
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency

/** The header page of the loan [loanId]: its title, debt and description from the back end's `loans`. */
class LoanInfoHeaderViewModel(val loanId: String) {

    val bindingData = LoanInfoHeaderState()

    init {
        BankBackend.records("loans").firstOrNull { it["loanId"] == loanId }?.let { loan ->
            val currency = loan["currency"]?.let { MoneyCurrency.valueOf(it) } ?: MoneyCurrency.RUB
            val title = loan["title"]
            val debt = loan["restAmount"]?.toBigDecimalOrNull()?.let { Money(it, currency).format() }
            with(bindingData) {
                this.title.value = title
                titleDescription.value = title
                subtitle.value = debt
                description.value = loan["description"]
                // A title A and a debt B give "A, B", and a missing part is simply dropped.
                contentDescription.value = listOfNotNull(title, debt).joinToString(", ")
                loading.value = false
            }
        }
    }
}
