package requestmapper

import androidx.lifecycle.ViewModel

/** The menu's request mapper, made as a view model by the factory the menu's inner API hands out. */
open class RequestMapper : ViewModel()
