/*
 * Maps alert states to error, warning or info message kinds; any other state gives null.
 */
package app.ui.format

import alertstate.AlertState
import alertstate.ErrorState
import messages.MessageKind

internal fun AlertState.toMessageKind(): MessageKind? = when (this) {
    is ErrorState -> MessageKind.ERROR
    is AlertState.Warning -> MessageKind.WARNING
    AlertState.Info -> MessageKind.INFO
    else -> null
}
