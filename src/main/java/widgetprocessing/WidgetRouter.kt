package widgetprocessing

import widgets.api.ComponentKey

/**
 * The router of a feature's workflow widgets, as its widgets API hands it on: the [ComponentKey]
 * that its widget configuration builds (the notifications widgets component hands out the key its
 * DSL block builds, as the statement and registration widgets APIs hand out theirs).
 */
typealias WidgetRouter = ComponentKey
