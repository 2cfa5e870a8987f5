package completion

/** Tells a widget's presenter that the screen's form is being completed, so it checks and saves its value. */
class CompleteInfo {
    /** True when the form is completed without showing errors (a check in the background): a shown error stays as it is. */
    var silent: Boolean = false

    /** True when the completion was cancelled: the presenter then checks and saves nothing. */
    var isCanceled: Boolean = false
}
