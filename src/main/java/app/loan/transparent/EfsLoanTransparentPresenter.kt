/*
 * Shares its base view model's live values: checkHelpWithLoan either posts an error, hands a known
 * loan id straight to select, or shows loading while loans or orders are fetched and then posts
 * them (or an error when there are none). select turns the client's pick into a callback on
 * success that takes the activity and calls the router. The activity runs that callback, for
 * example through CheckableFieldCallback with index 0.
 */
package app.loan.transparent

import app.loan.LoanOperationType
import app.loan.LoanType
import app.loan.interactor.LoanInfoInteractor
import app.loan.interactor.LoanTabInfoInteractor
import app.loan.router.IEfsLoanRouter
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import featuretoggle.FeatureToggle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loanfeature.EfsLoanFeatureToggle
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.loan.impl.R
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanItem
import ru.melrano.mobile.feature.efs.loan.impl.presentation.adapter.LoanOrderItem
import viewmodel.EfsLoanTransparentViewModel
import java.util.Date

/**
 * Picks the loan (or loan order) that the operation of the launching intent is for: a loan named
 * by id is opened at once; otherwise the client's loans of the asked type (or their orders) are
 * offered to choose from, and the chosen one is opened through the router.
 */
class EfsLoanTransparentPresenter(
    private val loanInfoInteractor: LoanInfoInteractor,
    private val loanTabInfoInteractor: LoanTabInfoInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val router: IEfsLoanRouter,
    private val featureToggle: FeatureToggle,
    private val loanFeatureToggle: EfsLoanFeatureToggle,
    private val operationType: LoanOperationType,
    private val entryPoint: IEfsLoanRouter.EfsLoanEntry,
    private val wrapper: ResourceManager,
    private val loanStartDate: Date?,
    private val loanType: LoanType?,
    private val loanId: String?,
) : EfsLoanTransparentViewModel() {

    /**
     * With the loan feature off, only the error is posted and nothing is loaded or opened.
     */
    override fun checkHelpWithLoan() {
        if (!loanFeatureToggle.isEnabled()) {
            error.value = wrapper.getString(R.string.efs_loan_transparent_unavailable)
            return
        }
        // A loan named by id needs no list, so it goes to select as its third argument without
        // loading.
        if (operationType == LoanOperationType.CHOOSE_LOAN && loanId != null) {
            select(null, null, loanId)
            return
        }
        loading.value = true
        viewModelScope.launch {
            // The records are read on the io dispatcher; the code after withContext runs back in
            // viewModelScope's main context, where setting LiveData values is allowed.
            val found = withContext(dispatchers.io()) {
                when (operationType) {
                    // Loans whose type is switched off count as absent, so a client with only such
                    // loans gets the "no loans" error.
                    LoanOperationType.CHOOSE_LOAN -> loanInfoInteractor.getLoans(loanType).filter { it.loanType.allowed() }
                    LoanOperationType.CHOOSE_ORDER -> loanTabInfoInteractor.getLoanOrders()
                }
            }
            loading.value = false
            when {
                found.isEmpty() -> error.value = wrapper.getString(
                    if (operationType == LoanOperationType.CHOOSE_LOAN) R.string.efs_loan_transparent_no_loans else R.string.efs_loan_transparent_no_orders,
                )
                // found has the two item types' common type, so filterIsInstance narrows it back
                // for items or orders.
                operationType == LoanOperationType.CHOOSE_LOAN -> items.value = found.filterIsInstance<LoanItem>()
                else -> orders.value = found.filterIsInstance<LoanOrderItem>()
            }
        }
    }

    /** Car loans and mortgages are offered only where the loan feature's toggles allow them. */
    private fun LoanType.allowed(): Boolean = when (this) {
        // Both car loan types share the one car loan toggle.
        LoanType.CARLOAN, LoanType.EKP_CAR_LOAN -> loanFeatureToggle.isCarLoanEnabled()
        LoanType.MORTGAGE -> loanFeatureToggle.isMortgageEnabled()
        else -> true
    }

    override fun select(item: LoanItem?, order: LoanOrderItem?, loanId: String?) {
        // The item's id wins over loanId; select(null, null, "42") opens loan 42.
        val chosenLoan = item?.id ?: loanId
        hasSelection = true
        // With neither a loan nor an order, the return leaves success unchanged.
        success.value = when {
            chosenLoan != null -> { activity -> router.openLoan(activity, chosenLoan, entryPoint) }
            order != null -> { activity -> router.openLoanOrder(activity, order.id, entryPoint) }
            else -> return
        }
    }
}
