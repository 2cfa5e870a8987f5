package viewmodel

import androidx.lifecycle.ViewModel

/** The base of the app's screen view models: a ViewModel kept by its screen's ViewModelProvider. */
abstract class BaseViewModel : ViewModel()
