package loanabout

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * A failed load of the "about" screen: its [title], the [message] it failed with, the action that
 * retries it and the call to the bank the screen offers instead.
 */
data class LoanAboutError(
    val title: String?,
    val message: Throwable?,
    val retryAction: LoanAboutAction?,
    val callAction: BankCall?,
)

/** A call to the bank's support on [phone], started from the screen's activity. */
class BankCall(val phone: String) {
    fun start(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
