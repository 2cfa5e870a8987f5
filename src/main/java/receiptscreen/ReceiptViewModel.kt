package receiptscreen

import androidx.lifecycle.ViewModel
import receiptactions.SempMyIncomeReceiptChoiceActionsViewModelFactory

/** The receipt details screen's view model (the inner API's credits source). */
class ReceiptViewModel : ViewModel(), SempMyIncomeReceiptChoiceActionsViewModelFactory
