package app.loan.interactor

import app.loan.LoanType
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem

/** The client's loans, from the back end's `loans` records. */
class LoanInfoInteractor {

    /** The loans of [loanType] (all where it is null), as the choose-a-loan dialog lists them. */
    fun getLoans(loanType: LoanType?): List<LoanItem> =
        BankBackend.records("loans")
            .map { loan ->
                LoanItem(
                    id = loan["loanId"].orEmpty(),
                    title = loan["title"].orEmpty(),
                    restAmount = loan["restAmount"]?.toBigDecimalOrNull(),
                    loanType = LoanType.entries.firstOrNull { it.code == loan["loanType"] } ?: LoanType.DEFAULT,
                    currency = loan["currency"]?.let { MoneyCurrency.valueOf(it) } ?: MoneyCurrency.RUB,
                    description = loan["description"],
                    descriptionStyle = 0,
                )
            }
            .filter { loanType == null || it.loanType == loanType }
}
