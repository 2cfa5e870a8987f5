package iconstyle

/** The icon of a workflow widget and its resolver, under the names the header presenter imports. */
typealias Icon = icons.Icon

typealias IconResolver = icons.IconResolver
