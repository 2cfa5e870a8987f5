package enableinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.EnableNotificationsInputViewModel
import viewmodel.LiveEvent

/**
 * The state of the screen that turns on an account's notifications: the chosen account and phone.
 * [updateState] checks the account against the client's accounts ([accountNumbers] gives each id's
 * number) and, with no phone chosen, takes the client's main phone ([mainPhone]).
 */
class EnableAccountNotificationsInputViewModel(
    private val accountNumbers: () -> Map<Long, String?>,
    private val mainPhone: () -> String?,
) : EnableNotificationsInputViewModel() {

    var selectedAccountSrc: Long? = null
    var selectedPhoneNumberSrc: String? = null

    /** The number of the chosen account, once it is known. */
    val accountNumber = MutableLiveData<String?>()
    val closingEvent = LiveEvent<Unit>()
    val changeStatusEvent = LiveEvent<Boolean>()
    val traceErrorEvent: LiveData<String> = LiveEvent()

    fun updateState() {
        val account = selectedAccountSrc ?: return
        val numbers = accountNumbers()
        if (account !in numbers) {
            (traceErrorEvent as LiveEvent<String>).emit("No account $account")
            return
        }
        accountNumber.value = numbers[account]
        if (selectedPhoneNumberSrc == null) selectedPhoneNumberSrc = mainPhone()
    }
}
