package widget

/** A widget binder under the name some binders extend: the same [WidgetResult]. */
typealias WidgetRenderer<V, P> = WidgetResult<V, P>
