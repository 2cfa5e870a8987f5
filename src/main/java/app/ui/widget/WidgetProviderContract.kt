package app.ui.widget

import viewfactory.ViewFactory

/** Provides the view factory of one kind of workflow widget [T]; the widget registration pairs it with the widget's binder. */
interface WidgetProviderContract<T : ViewFactory> {
    fun provide(): ViewFactory
}
