package signproviders

import androidx.lifecycle.ViewModel

/** The signing screens' request part, made by the proxies component's view model factory. */
open class RequestProvider : ViewModel()
