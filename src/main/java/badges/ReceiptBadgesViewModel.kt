package badges

import androidx.lifecycle.ViewModel

/** The my-income screens' receipt badges. */
class ReceiptBadgesViewModel : ViewModel()
