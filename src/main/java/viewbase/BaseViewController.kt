package viewbase

/**
 * Joins the two sides of a Compose workflow widget with state [S] and events [E]: the view side [V]
 * whose composables show the state, and the state side [P] bound to the widget's data.
 */
abstract class BaseViewController<S, E, V : BaseViewModel<S, E>, P : BaseViewModel<S, E>>
