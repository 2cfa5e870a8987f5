package widgethandlers

import widgetevents.WidgetEvent

/** Handles the events a widget's presenter forwards to it. */
fun interface WidgetEventHandler {
    fun handle(event: WidgetEvent)
}
