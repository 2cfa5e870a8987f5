package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The view model of the screen that enables an account's notifications, as the screen's binding
 * holds it (its variable 67). The screen that sets it is not in the build yet, so nothing of it is
 * bound to the views so far.
 */
abstract class EnableNotificationsInputViewModel : ViewModel()
