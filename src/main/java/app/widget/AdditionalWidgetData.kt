package app.widget

/** Data a widget carries beside its properties (the mappers pass it through unchanged). */
open class AdditionalWidgetData
