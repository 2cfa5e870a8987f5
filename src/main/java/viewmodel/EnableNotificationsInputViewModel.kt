package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of the screen that enables an account's notifications, as the screen's binding
 * holds it (its variable 67): the binding shows the account and the phone and its button enables
 * the notifications.
 */
abstract class EnableNotificationsInputViewModel : ViewModel() {
    /** The number of the chosen account, once it is known. */
    abstract val accountNumber: LiveData<String?>

    /** The phone the notifications go to. */
    abstract val selectedPhoneNumberSrc: String?

    /** Enables the chosen account's notifications at the bank. */
    abstract fun enableNotifications()
}
