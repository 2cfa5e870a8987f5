/*
 * Kind 0 acts as a reducer step: it turns the old state and payload into a new state, reports the
 * old state, payload and new state to the store's optional listener, and returns the new state.
 * Any other kind opens the given sheet screen on the host found from the passed Context, using the
 * request's options.
 */
package app.pos.workflow

import aE5.m
import android.content.Context
import app.pos.reducer.Reducer
import app.sheets.SheetLauncher
import app.sheets.screens.SheetScreen
import app.sheets.request.SheetRequest

class ReducerCallback(val owner: Any?, val reducer: Any?, val payload: Any?, val kind: Int) : Function1<Any?, Any?> { /* kind 0: callback редьюсера (oldState) -> newState; иначе: (context) -> Unit */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val store = owner as StateStore
                val newState = (reducer as Reducer).invoke(p0, payload)
                val listener = store.onStateReduced
                // The listener is notified after reduction and before the new state is returned,
                // so it observes every transition.
                listener?.invoke(p0, payload, newState)
                return newState
            }
            else -> {
                val context = p0 as Context
                val navigator = (owner as SheetLauncher).navigator
                val host = SheetLauncher.hostOf(context)
                navigator.open(host, reducer as SheetScreen, (payload as SheetRequest).options)
                return Unit
            }
        }
    }
}
