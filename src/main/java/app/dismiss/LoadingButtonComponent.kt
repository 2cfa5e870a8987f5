/*
 * Connects a loading button view to an EventPresenter. bind shows or hides the spinner to match
 * loadingState, turns each non-null error into a snackbar message sent over the MessageBus, sets
 * the button text from the presenter's title and routes clicks to the interactor. unbind must
 * follow bind, since it clears the two lateinit subscriptions and drops the click listener.
 */
package app.dismiss

import locator.ServiceLocator
import observable.NullableValueSubscription
import observable.ValueSubscription
import widget.WidgetResult

class LoadingButtonComponent : WidgetResult<ButtonViewHolder, EventPresenter>() {

    private lateinit var loadingStateSubscription: ValueSubscription
    private lateinit var showErrorAlertSubscription: NullableValueSubscription

    override fun bind(presenter: EventPresenter) {
        loadingStateSubscription = presenter.loadingState.observe {
            if (it) {
                viewHolder().getButtonView().showLoading()
            } else {
                viewHolder().getButtonView().hideLoading()
            }
        }
        showErrorAlertSubscription = presenter.showErrorAlert.observe {
            // A null value means no error and sends nothing; FileTooLargeException gets its own
            // text, and any other Throwable gets the generic one.
            it?.apply {
                val errorText = if (it is FileTooLargeException) {
                    viewHolder().getButtonView().context.getString(CommonStrings.picture_picker_no_upload_too_large)
                } else {
                    viewHolder().getButtonView().context.getString(CommonStrings.error_unknown)
                }
                ServiceLocator.get<MessageBus>().send(
                    MessageData(MessageTypes.SHOW_ERROR_SNACKBAR_FROM_FEATURE, errorText)
                )
            }
        }
        viewHolder().getButtonView().setButtonText(presenter.title)
        viewHolder().getButtonView().setOnButtonClickListener { presenter.interactor.execute() }
    }

    override fun unbind(presenter: EventPresenter) {
        viewHolder().getButtonView().setOnButtonClickListener(null)
        loadingStateSubscription.clear()
        showErrorAlertSubscription.clear()
    }
}
