package signproviders

import androidx.lifecycle.ViewModel

/** The signing screens' errorerror handling part, made by the proxies component's view model factory. */
open class ErrorHandler : ViewModel()
