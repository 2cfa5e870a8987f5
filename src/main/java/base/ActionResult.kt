package base

/**
 * What a [BaseViewModel] action comes to: the state the screen moves to (null keeps the current
 * one) and the one-off events sent to the screen.
 */
class ActionResult<out S, out E>(val events: Set<E>, val state: S?)

/** The result that sets [state] (null keeps the current one) and sends no event. */
fun <S> ActionResult(state: S?): ActionResult<S, Nothing> = ActionResult(emptySet(), state)
