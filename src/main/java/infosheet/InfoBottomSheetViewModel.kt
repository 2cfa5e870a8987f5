package infosheet

/**
 * The view model of the loan info bottom sheet, which the sheet's binding
 * ([ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoBottomSheetBinding]) is bound to.
 */
class InfoBottomSheetViewModel
