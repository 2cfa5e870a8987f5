package widget

/** A workflow widget's binder ([WidgetResult]) under the name the statements' button binder extends. */
typealias WidgetRenderer<V, P> = WidgetResult<V, P>
