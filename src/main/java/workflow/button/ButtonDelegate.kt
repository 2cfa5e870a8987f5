/*
 * Binds a WorkflowButtonPresenter to a ButtonHolder by setting the button's text and click
 * handler. For non-blocking presenters it also hands over a ButtonEnabler.
 */
package workflow.button

import buttonstate.ButtonEnabledListener
import widget.Presenter
import widget.WidgetResult

class ButtonDelegate : WidgetResult<ButtonHolder, WorkflowButtonPresenter>() {

    private var enabledCallback: ButtonEnabledListener? = null

    override fun bindPresenter(presenter: Presenter) {
        // Any other presenter type throws ClassCastException.
        presenter as WorkflowButtonPresenter

        val holder = holder

        // A null title shows as empty text.
        holder.buttonView.text = presenter.buttonTitle ?: ""
        holder.buttonView.setOnClickListener { presenter.onClick() }

        if (presenter.nonBlocking) {
            enabledCallback = presenter.bindEnabledCallback(ButtonEnabler(holder))
        }
    }
}
