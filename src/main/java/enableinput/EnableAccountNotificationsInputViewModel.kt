package enableinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import requests.NotificationsResult
import requests.RequestStatus
import viewmodel.EnableNotificationsInputViewModel
import viewmodel.LiveEvent

/**
 * The state of the screen that turns on an account's notifications: the chosen account and phone.
 * [updateState] checks the account against the client's accounts ([accountNumbers] gives each id's
 * number) and, with no phone chosen, takes the client's main phone ([mainPhone]); [enableNotifications]
 * asks the bank ([enable]) to send the account's notifications to that phone.
 */
class EnableAccountNotificationsInputViewModel(
    private val accountNumbers: () -> Map<Long, String?>,
    private val mainPhone: () -> String?,
    private val enable: (Long, String?) -> NotificationsResult,
) : EnableNotificationsInputViewModel() {

    var selectedAccountSrc: Long? = null
    override var selectedPhoneNumberSrc: String? = null

    /** The number of the chosen account, once it is known. */
    override val accountNumber = MutableLiveData<String?>()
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

    /** Whether the bank switched the notifications on goes to [changeStatusEvent]. */
    override fun enableNotifications() {
        val result = enable(selectedAccountSrc ?: return, selectedPhoneNumberSrc)
        changeStatusEvent.emit(result.response.isSuccess && result.status == RequestStatus.SUCCESS)
    }
}
