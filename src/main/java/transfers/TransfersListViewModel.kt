package transfers

import androidx.lifecycle.ViewModel

/** The my-income screens' list of transfers. */
class TransfersListViewModel : ViewModel()
