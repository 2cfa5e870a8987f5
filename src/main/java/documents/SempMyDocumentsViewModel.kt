package documents

import androidx.lifecycle.ViewModel

/** The view model of the self-employed documents screen, made by the factory its inner API hands out. */
open class SempMyDocumentsViewModel : ViewModel()
