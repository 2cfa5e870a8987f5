package widget

/** [WidgetResult], the binder of a widget's view [V] and its presenter [P], under the name some widgets use. */
typealias BaseViewHolderWidgetResultVisualPresenter<V, P> = WidgetResult<V, P>
