package common

/**
 * The state of the loan info bottom sheet's header (its title and subtitle block), which the
 * sheet's binding ([ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoBottomSheetBinding])
 * carries beside the sheet's view model.
 */
class LoanInfoState
