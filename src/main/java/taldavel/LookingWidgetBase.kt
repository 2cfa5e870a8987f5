package taldavel

/** The looking widget of the TaldaVel strategies: the one of the binding strategies. */
typealias LookingWidgetBase = bindingwidget.LookingWidgetBase
