package workflowwidget

/** The workflow widgets' presenter base, of which the widgets read how an event they send steps back. */
abstract class BasePresenter {
    /** How the screen steps when a widget's event is sent: the workflow's default step. */
    enum class BackAction { DEFAULT }
}
