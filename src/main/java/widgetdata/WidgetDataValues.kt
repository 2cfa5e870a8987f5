package widgetdata

/** A value of a workflow request's field map ([wrapper.ResultWrapper]), under the name the statements' scanner result wraps it by. */
typealias WidgetDataValues = wrapper.ResultWrapper
