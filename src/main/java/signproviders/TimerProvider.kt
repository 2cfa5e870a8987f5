package signproviders

import androidx.lifecycle.ViewModel

/** The signing screens' timer part, made by the proxies component's view model factory. */
open class TimerProvider : ViewModel()
