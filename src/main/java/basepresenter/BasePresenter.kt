package basepresenter

/** A workflow widget's presenter, as some widgets name the way an event leaves the widget. */
abstract class BasePresenter {
    /** An event sent as the step's back press. */
    enum class BackAction { BACK, DEFAULT }
}
