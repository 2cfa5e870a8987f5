package statistics

import androidx.lifecycle.ViewModel

/** The view model of the self-employed statistics screen, made by the factory its inner API hands out. */
open class RootViewModel : ViewModel()
