package accounts

import android.os.Handler
import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.ServerResponse
import requests.NotificationsResult
import requests.RequestStatus
import ru.melrano.mobile.backend.BankBackend

/**
 * An account's notification settings at the bank (the back-end stand-in's `accountNotifications`):
 * loaded off the main thread and handed back on it, and switched off or on on request.
 */
class AccountSource {

    /** The account's record: its number, name, the contacts its notifications go to and whether they are on. */
    fun loadAccount(accountId: Long): Single<Map<String, String?>> = Single.fromCallable {
        checkNotNull(BankBackend.records(ACCOUNTS).firstOrNull { it["accountId"] == accountId.toString() }) {
            "No account $accountId at the bank"
        }
    }

    /**
     * Switches the account's notifications off: an account the bank doesn't know is refused, one whose
     * notifications are off already comes back as an error, else the bank keeps them off.
     */
    fun disableNotifications(accountId: Long): NotificationsResult {
        val account = BankBackend.records(ACCOUNTS).firstOrNull { it["accountId"] == accountId.toString() }
            ?: return NotificationsResult(ServerResponse(null, null, "No account $accountId at the bank", false), RequestStatus.ERROR)
        if (account["enabled"] != "true") {
            return NotificationsResult(ServerResponse(account, null, null, true), RequestStatus.ERROR)
        }
        BankBackend.updateRecord(ACCOUNTS, "accountId", accountId.toString(), mapOf("enabled" to "false"))
        return NotificationsResult(ServerResponse(account, null, null, true), RequestStatus.SUCCESS)
    }

    /**
     * Switches the account's notifications on, sent to [phoneNumber]: as [disableNotifications], an account the bank
     * doesn't know is refused and one whose notifications are on already comes back as an error.
     */
    fun enableNotifications(accountId: Long, phoneNumber: String?): NotificationsResult {
        val account = BankBackend.records(ACCOUNTS).firstOrNull { it["accountId"] == accountId.toString() }
            ?: return NotificationsResult(ServerResponse(null, null, "No account $accountId at the bank", false), RequestStatus.ERROR)
        if (account["enabled"] == "true") {
            return NotificationsResult(ServerResponse(account, null, null, true), RequestStatus.ERROR)
        }
        BankBackend.updateRecord(ACCOUNTS, "accountId", accountId.toString(), mapOf("enabled" to "true", "contactValue" to phoneNumber))
        return NotificationsResult(ServerResponse(account, null, null, true), RequestStatus.SUCCESS)
    }

    fun subscribeScheduler(): Scheduler = Schedulers.io()

    fun observeScheduler(): Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    companion object {
        const val ACCOUNTS = "accountNotifications"
    }
}
