package progress

import androidx.lifecycle.ViewModel

/** The view model of the self-employed workflow progress screen, made by the factory its inner API hands out. */
open class ProgressViewModel : ViewModel()
