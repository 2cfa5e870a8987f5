package app.factory

/** The widget factories of a card list, one for each card class that can be shown. */
class WidgetFactoryMap(val factories: Map<Class<*>, Any>)
