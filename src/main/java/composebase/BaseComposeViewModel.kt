package composebase

import androidx.lifecycle.ViewModel

/** The view model of a Compose screen ([BaseComposeActivity.provideViewModel]). */
abstract class BaseComposeViewModel : ViewModel()
