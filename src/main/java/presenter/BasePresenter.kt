package presenter

import widget.Presenter

/**
 * The base of the workflow widget presenters that name it BasePresenter: a [Presenter], given the
 * widget's data, the screen's context, and able to hide its widget or send its events back.
 */
open class BasePresenter : Presenter()
