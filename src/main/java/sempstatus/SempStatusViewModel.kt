package sempstatus

import androidx.lifecycle.ViewModel

/** The view model of the self-employed status screen, made by the factory its inner API hands out. */
open class SempStatusViewModel : ViewModel()
