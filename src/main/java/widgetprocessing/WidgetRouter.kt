package widgetprocessing

import widgets.api.ComponentKey

/** The router of a feature's workflow widgets, as its widgets API hands it on under a [ComponentKey]. */
open class WidgetRouter @JvmOverloads constructor(name: String? = null) : ComponentKey(name)
