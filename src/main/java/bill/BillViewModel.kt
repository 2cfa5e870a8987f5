package bill

import androidx.lifecycle.ViewModel

/** A single bill's view model (the bill list API hands out its factory; nothing calls it yet). */
open class BillViewModel : ViewModel()
