package signproviders

import androidx.lifecycle.ViewModel

/** The signing screens' auth part, made by the proxies component's view model factory. */
open class AuthProvider : ViewModel()
