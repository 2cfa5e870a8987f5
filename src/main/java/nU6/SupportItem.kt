package nU6

/** The support block's action card under its minified name: the same class as [support.SupportItem]. */
typealias SupportItem = support.SupportItem
