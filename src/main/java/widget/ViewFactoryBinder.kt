package widget

/** A workflow widget's binder under the name the confirmation code binder extends: [WidgetResult]. */
typealias ViewFactoryBinder<V, P> = WidgetResult<V, P>
