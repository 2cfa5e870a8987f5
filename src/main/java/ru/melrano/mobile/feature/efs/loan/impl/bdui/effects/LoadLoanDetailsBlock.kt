package ru.melrano.mobile.feature.efs.loan.impl.bdui.effects

import app.loan.header.LoanDetailsAction
import app.loan.header.LoanDetailsAppBarData
import kotlinx.collections.immutable.toPersistentList
import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.feature.efs.loan.impl.bdui.presentation.LoanDetailsViewModel

/**
 * Loads the carousel of the loan details screen (the client's loans, as the back end lists them)
 * and hands it to [viewModel] with the loan the screen was opened for; the view model then selects
 * that loan's page and asks for its details.
 */
fun LoadLoanDetailsBlock(viewModel: LoanDetailsViewModel, loanId: String) {
    val carousel = BankBackend.records("loans").map { loan ->
        LoanDetailsAppBarData(loanId = loan["loanId"].orEmpty(), title = loan["title"].orEmpty())
    }
    viewModel.onIntent(LoanDetailsAction.LoanDetailsCarouselLoaded(carousel.toPersistentList(), loanId))
}
