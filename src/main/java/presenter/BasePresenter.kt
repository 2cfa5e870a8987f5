package presenter

import widget.Presenter

/**
 * The base of the workflow widget presenters that name it BasePresenter: a [Presenter], given the
 * widget's data, the screen's context, and able to hide its widget or send its events back.
 */
open class BasePresenter : Presenter() {

    /** Runs the widget's action: sends its first event back to the workflow. */
    open fun run() {
        widgetData?.firstEvent?.let { sendEvent(it) }
    }
}
