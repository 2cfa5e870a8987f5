package notifications

import payments.PaymentsEvents

/** The state of a notification page that its analytics reports. */
sealed class PageState {
    /** The page was shown: its analytics parameters, its content, the page it was opened from and its view model. */
    data class Shown(
        val params: PaymentsEvents.Screen.Params,
        val content: DesignInfoContent,
        val previousPage: PreviousPage,
        val viewModel: NotificationsViewModel,
    ) : PageState()
}
