package accountstatus

import ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.account.status.AccountNotificationsStatusFragment

/**
 * The button of an account notification status screen ([kind] 0: the status fragment's one): reports
 * the press under the status's metric screen name, where it has one, and closes the screen.
 */
class CloseActionHandler(private val fragment: AccountNotificationsStatusFragment, private val kind: Int) : Runnable {
    override fun run() {
        require(kind == 0) { "No close action of kind $kind" }
        fragment.status?.metricScreenName?.let { fragment.analytics.sendAction(it, "Button") }
        fragment.requireActivity().supportFinishAfterTransition()
    }
}
