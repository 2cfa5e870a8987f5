/*
 * Builds an analytics send action for a shown payments screen: it resolves the content's title and
 * subtitle to text, joins them with the view model's params and the previous page's screen into
 * event params, and wraps those in a PageState.Shown inside a ScreenEvent.State.
 */
package analytics2

import events.ScreenEvent
import notifications.DesignInfoContent
import notifications.NotificationsViewModel
import notifications.PageState
import notifications.PreviousPage
import app.analytics.payments.PaymentsAnalyticsReporter
import payments.PaymentsEvents
import resources.ResourceManager

class AnalyticsEventFactory(
    val analyticPlugin: PaymentsAnalyticsReporter,
    val resourceManager: ResourceManager,
) {
    fun createAnalyticsAction(
        content: DesignInfoContent,
        s: String,
        previousPage: PreviousPage,
        viewModel: NotificationsViewModel
    ): ScreenAction.Analytics.Send {
        // Arguments are positional, so swapping any two of the string values mislabels the event
        // without any compile error.
        val params = PaymentsEvents.Screen.Params(
            viewModel.params().eventId,
            content.title.resolve(resourceManager).toString(),
            content.subtitle.resolve(resourceManager).toString(),
            previousPage.info().screen,
            s,
            viewModel.params().labels,
            viewModel.params().origin
        )

        val eventParams = PageState.Shown(
            params,
            content,
            previousPage,
            viewModel
        )
        return ScreenAction.Analytics.Send(ScreenEvent.State(eventParams))
    }
}
