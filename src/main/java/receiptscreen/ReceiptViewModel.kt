package receiptscreen

import androidx.lifecycle.ViewModel

/** The receipt details screen's view model (the inner API's credits source). */
class ReceiptViewModel : ViewModel()
