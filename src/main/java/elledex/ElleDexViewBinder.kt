/*
 * Binds the presenter's title and click handler to the button. For blocking widgets it also ties
 * the button's enabled state to the presenter through ButtonStateBinder, and keeps the returned
 * listener so unbind can remove it.
 */
package elledex

import listeners.PresenterClickListener
import widget.WidgetResult
import buttonstate.ButtonEnabledListener

class ElleDexViewBinder : WidgetResult<ElleDexButtonView, ElleDexWidgetPresenter>() {

    var buttonEnabledListener: ButtonEnabledListener? = null

    override fun bind(presenter: ElleDexWidgetPresenter) {
        // View
        val v = view()

        v.buttonView.text = presenter.title
        v.buttonView.setOnClickListener(PresenterClickListener(presenter, 10))

        if (!presenter.nonBlocking) buttonEnabledListener = presenter.observeButtonEnabled(ButtonStateBinder(v))
    }

    override fun unbind(presenter: ElleDexWidgetPresenter) {
        super.unbind(presenter)
        buttonEnabledListener?.let { presenter.removeButtonEnabledObserver(it) }
    }
}
