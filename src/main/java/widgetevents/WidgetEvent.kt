package widgetevents

/** An event that a widget's presenter hands to a [widgethandlers.WidgetEventHandler]. */
interface WidgetEvent
