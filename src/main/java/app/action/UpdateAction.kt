package app.action

import java.util.function.Consumer

/** Asks a widget to report its value to [callback], now and on each change. */
class UpdateAction(val callback: Consumer<String>) : Action {
    override val type: Int get() = 5
}
