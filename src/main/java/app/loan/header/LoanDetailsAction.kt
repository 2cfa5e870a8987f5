/*
 * Closed set of actions for the loan details screen, covering load results and errors for a single
 * screen or a carousel, bottom sheet closing, navigation, widget actions and page changes.
 */
package app.loan.header

import app.widget.action.WidgetAction
import app.domain.screens.ScreenName
import kotlinx.collections.immutable.PersistentList

sealed interface LoanDetailsAction {
    data object HideBottomSheet : LoanDetailsAction
    data object OnBottomSheetDismissed : LoanDetailsAction
    data class LoanDetailsLoaded(val screen: LoanDetailsScreenInfo, val shouldWarnOnClose: Boolean = false) : LoanDetailsAction
    data class LoanDetailsCarouselLoaded(
        val appBarData: PersistentList<LoanDetailsAppBarData>,
        val initialLoanId: String,
    ) : LoanDetailsAction {
        /**
         * indexOfFirst gives -1 when no entry matches, and that becomes null here; ids [a, b, c]
         * with initialLoanId b give 1, and with d give null.
         */
        val selectedIndex: Int? = appBarData.indexOfFirst { loanInfo ->
            loanInfo.loanId == initialLoanId
        }.takeIf { it >= 0 }
    }

    data class LoanDetailsError(val throwable: Throwable) : LoanDetailsAction
    data class LoanDetailsCarouselError(val throwable: Throwable?) : LoanDetailsAction

    data object GoBack : LoanDetailsAction
    data class OpenScreen(val screenName: ScreenName) : LoanDetailsAction
    data class ExecuteWidgetAction(val action: WidgetAction) : LoanDetailsAction
    data class PageChanged(val pageIndex: Int) : LoanDetailsAction
}
