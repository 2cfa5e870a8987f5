package signproviders

import androidx.lifecycle.ViewModel

/** The signing screens' sign part, made by the proxies component's view model factory. */
open class SignProvider : ViewModel()
