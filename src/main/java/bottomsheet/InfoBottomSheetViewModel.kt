package bottomsheet

import androidx.lifecycle.ViewModel

/** The view model of the loan feature's info bottom sheet; the feature's inner API hands out its factory. */
class InfoBottomSheetViewModel : ViewModel()
