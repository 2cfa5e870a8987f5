package actions

import java.util.function.Consumer

/**
 * Asks a widget with suggestion chips to report its text to [data], now and on each change (the
 * same kind, 5, as an [app.action.UpdateAction]).
 */
class ChipAction(val data: Consumer<String?>) : Action {
    override val type: Int get() = 5
}
