/*
 * Hands one AlertEvent, fixed at construction, from an alert dialog to its host activity.
 */
package app.callbacks3

import alerts.AbstractEventHandler
import events.AlertEvent
import ru.melrano.mobile.core.alert.AlertDialogFragment

internal class AlertEventDismissHandler(private val event: AlertEvent) : AbstractEventHandler() {
    // Передаёт событие активности-слушателю и закрывает диалог
    override fun dispatchEventAndDismiss(sender: AlertDialogFragment) {
        val activity = sender.activity
        // A null activity, or one that does not implement ResultListener, gets nothing, and the
        // dialog still closes.
        if (activity is ResultListener) {
            activity.onResult(event)
        }

        sender.dismiss()
    }
}
