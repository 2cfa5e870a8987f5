package widgetevents

import analytics.event.SourceBase

/** Told of each event (an action, a change) that a widget reports with its data. */
fun interface WidgetEventListener {
    fun apply(event: SourceBase)
}
