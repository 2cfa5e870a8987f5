package widgetmodel

import viewfactory.ViewFactory

/** Makes the view factory of one kind of workflow widget [T]; the widget registration pairs it with the widget's binder. */
interface WidgetProviderContract<T : ViewFactory> {
    fun create(): ViewFactory
}
