package interactor

/** Runs the action that a workflow widget's event stands for, such as the request behind a button. */
fun interface EventInteractor {
    fun execute()
}
